/*
 * Posted to the main thread once per chunk read, it passes the read and total byte counts to
 * onProgress; a null listener makes it a no-op.
 */
package com.my.c.http;

final class ProgressRunnable implements Runnable {
    final DownloadListener listener;
    final int readBytes;
    final int totalBytes;

    ProgressRunnable(DownloadListener listener, int readBytes, int totalBytes) {
        this.listener = listener;
        this.readBytes = readBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onProgress(readBytes, totalBytes);
        }
    }
}
