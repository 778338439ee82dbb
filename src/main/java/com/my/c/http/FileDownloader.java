/*
 * Streams an HTTP response body into a file and posts start and per-chunk progress callbacks to
 * the main thread. It returns a fixed JSON success string only when a 200 response delivers
 * exactly as many bytes as its Content-Length header states. Another status, an exception or a
 * byte-count mismatch gives null. Once a path and a connection are given, the connection is
 * disconnected before returning.
 */
package com.my.c.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class FileDownloader {

    public static String download(String savePath, HttpURLConnection connection, DownloadListener progressListener) {
        String result = null;

        // A null path or connection skips all work, returns null and leaves the connection
        // untouched.
        if (savePath != null && connection != null) {
            InputStream in = null;
            FileOutputStream out = null;
            try {
                // 设置超时间为4秒
                connection.setConnectTimeout(4000);
                connection.setReadTimeout(8000);

                if (connection.getResponseCode() == 200) {
                    File file = new File(savePath);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    in = connection.getInputStream();
                    // FileOutputStream opened this way truncates an existing file, so an earlier
                    // download at the same path is overwritten.
                    out = new FileOutputStream(file);
                    // getContentLength returns -1 when the length is unknown; the equality test
                    // below then cannot match, and the result stays null.
                    int temptotalByteCount = connection.getContentLength();

                    postStart(temptotalByteCount, progressListener);
                    byte[] buffer = new byte[1024];
                    int length = -1;
                    int tempreadByteCount = 0;
                    // Example: a 3000-byte body whose reads fill the buffer gives chunks of 1024,
                    // 1024 and 952, progress posts of 1024, 2048 and 3000, and, with
                    // Content-Length 3000, the OK string.
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                        tempreadByteCount += length;
                        // Each chunk posts its own runnable, so the main thread gets one
                        // onProgress per read, in read order.
                        postProgress(tempreadByteCount, temptotalByteCount, progressListener);
                    }
                    out.flush();
                    if (temptotalByteCount == tempreadByteCount) {
                        result = "{\"result\":\"#ok#\"}";
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) { in.close();}
                    if (out != null) { out.close();}
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return result;
    }

    /**
     * Builds a main-looper Handler on each call so the listener runs on the main thread;
     * ProgressRunnable tolerates a null listener.
     */
    private static void postProgress(final int readBytes, final int totalBytes, DownloadListener listener) {
        Handler mainHandle = new Handler(Looper.getMainLooper());
        mainHandle.post(new ProgressRunnable(listener, readBytes, totalBytes));
    }

    /**
     * Posted before any progress, so onStart reaches the main thread ahead of the first
     * onProgress.
     */
    private static void postStart(final int totalBytes, DownloadListener listener) {
        Handler mainHandle = new Handler(Looper.getMainLooper());
        mainHandle.post(new StartProgressRunnable(listener, totalBytes));
    }
}
