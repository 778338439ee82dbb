/*
 * Posted once before the first chunk, it passes the total byte count to onStart and does nothing
 * when the listener is null.
 */
package com.my.c.http;

final class StartProgressRunnable implements Runnable {
    final DownloadListener listener;
    final int totalBytes;

    StartProgressRunnable(DownloadListener listener, int totalBytes) {
        this.listener = listener;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onStart(totalBytes);
        }
    }
}
