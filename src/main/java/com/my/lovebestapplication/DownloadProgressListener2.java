/*
 * Shows download progress on a progress bar and as a whole-number percentage label.
 */
package com.my.lovebestapplication;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.my.c.http.DownloadListener;

final class DownloadProgressListener2 implements DownloadListener
{
    final ProgressBar progressBar;
    final TextView progressText;

    DownloadProgressListener2(ProgressBar pb, TextView tv)
    {
        this.progressBar=pb;
        this.progressText=tv;
    }
    @Override
    public void onStart(int total)
    {
        // The bar's maximum is the raw total, so onProgress can pass current counts straight
        // through without scaling.
        progressBar.setMax(total);
    }

    @Override
    public void onProgress(int current, int total)
    {
        progressBar.setProgress(current);

        // The 100L literal makes the product long, so large counts do not overflow int. For
        // example, current 512 and total 2048 give 51200/2048 = 25, shown as "25%". A total of 0
        // would throw ArithmeticException.
        long progress=current*100L/total;
        progressText.setText(progress+"%");
    }
}
