/*
 * Thread that downloads a server URL into a file and reports the outcome on the main thread. The
 * constructor registers the task under its tag. run opens the connection and stores it in the
 * shared connection field so cancel can disconnect it. It then lets FileDownloader fill the file
 * and posts a DownloadResultRunnable to the main looper.
 */
package com.my.c.http;

import android.os.Handler;
import android.os.Looper;

import com.my.storage.RequestManager;

import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends HttpTask {
    private final String savePath, url;
    private final DownloadListener progressListener;

    public DownloadTask(String tag, String url, String savePath, DownloadListener progressListener, ResponseListener listener) {
        super(listener);
        this.url = url;
        this.savePath = savePath;
        this.progressListener = progressListener;
        begin(tag);
    }

    @Override
    public void run() {
        String result = null;
        try {
            super.connection = (HttpURLConnection) new URL(RequestManager.toServerUrl(url)).openConnection();
            // A task cancelled before it got here fetches nothing, and the cancel is reported.
            result = isCancelled() ? null : FileDownloader.download(savePath, super.connection, progressListener);
            Handler mainHandle = new Handler(Looper.getMainLooper());
            mainHandle.post(new DownloadResultRunnable(this, result));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached even when opening or downloading throws an Exception, so the registry drops the
        // finished task either way.
        unregister();
    }

}
