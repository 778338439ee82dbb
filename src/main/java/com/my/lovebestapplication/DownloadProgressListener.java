/*
 * Mirrors download progress into a progress bar and a percentage label. onStart sets the bar
 * maximum to the file length, and each onProgress call moves the bar and rewrites the label.
 */
package com.my.lovebestapplication;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.my.c.http.DownloadListener;

class DownloadProgressListener implements DownloadListener {
    final LookDetailsActivity activity;
    final ProgressBar bar;
    final TextView text;

    DownloadProgressListener(LookDetailsActivity activity, ProgressBar bar, TextView text) {
        this.activity = activity;
        this.bar = bar;
        this.text = text;
    }

    @Override
    public void onStart(int fileLength) {
        bar.setMax(fileLength);
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
        bar.setProgress(bytesWritten);
        // Multiplying by 100L widens the product to long, so large byte counts cannot overflow
        // int; 512 of 2048 bytes gives 25. totalSize must be nonzero.
        long percent = bytesWritten * 100L / totalSize;
        text.setText(new StringBuilder().append(percent).append("%").toString());
    }
}
