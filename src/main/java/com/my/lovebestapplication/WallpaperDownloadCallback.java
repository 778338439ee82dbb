/*
 * Links the download popup to the running download. Starting progress calls playMovie for the URL
 * and stores the returned task key as the view's tag, and the popup action cancels the task named
 * by that tag.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.ProgressCallback;
import com.my.c.http.TaskRegistry;

class WallpaperDownloadCallback implements ProgressCallback {
    final LookDetailsUpdateCallback parent;
    final String downloadUrl;

    WallpaperDownloadCallback(LookDetailsUpdateCallback parent, String downloadUrl) {
        this.parent = parent;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onPopupAction(PopupWindow popupWindow, View v) {
        // Relies on onProgressUpdate having tagged this same view first, and casts the tag to
        // String.
        TaskRegistry.getInstance().cancelTask((String) v.getTag());
    }

    @Override
    public void onProgressUpdate(ProgressBar progressBar, TextView textView, PopupWindow popupWindow, View v) {
        v.setTag(parent.activity.playMovie(downloadUrl, progressBar, textView, popupWindow));
    }
}
