/*
 * Thread that sends fields and files to a server URL as one multipart POST and reports the reply
 * on the main thread. The constructor registers the task under its tag. run stores the connection
 * in the shared field so cancel can disconnect it, lets MultipartPoster send and read, posts a
 * PostResultRunnable to the main looper and unregisters.
 */
package com.my.c.http;

import android.os.Handler;
import android.os.Looper;

import com.my.storage.RequestManager;

import java.net.HttpURLConnection;
import java.net.URL;

public class PostTask extends HttpTask {
    private final String url, userId, loginKey;
    private final String[] names, values, fileNames, filePaths;

    public PostTask(String tag, String url, String userId, String loginKey, String[] names, String[] values, String[] fileNames, String[] filePaths, ResponseListener listener) {
        super(listener);
        this.url = url;
        this.userId = userId;
        this.loginKey = loginKey;
        this.names = names;
        this.values = values;
        this.fileNames = fileNames;
        this.filePaths = filePaths;
        begin(tag);
    }

    @Override
    public void run() {
        String result = null;
        try {
            super.connection = (HttpURLConnection) new URL(RequestManager.toServerUrl(url)).openConnection();
            // A task cancelled before it got here sends nothing, and the cancel is reported.
            result = isCancelled() ? null : MultipartPoster.post(userId, loginKey, names, values, fileNames, filePaths, super.connection);
            Handler mainHandle = new Handler(Looper.getMainLooper());
            mainHandle.post(new PostResultRunnable(this, result));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after an exception too, so the task leaves the registry whether or not a result was
        // posted.
        unregister();
    }

}
