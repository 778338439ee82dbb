/*
 * Drives the set-wallpaper confirmation popup for one file path. The two text callbacks fill in
 * the title and the confirmation question, and confirming applies the stored path as wallpaper
 * before the popup is dismissed.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.TextPopupCallback;

class SetWallpaperDialogListener implements TextPopupCallback {
    final LookDetailsActivity activity;
    final String path;

    SetWallpaperDialogListener(LookDetailsActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onPopupAction(View v, PopupWindow popupWindow) {
        activity.applyWallpaper(path);
        popupWindow.dismiss();
    }

    @Override
    public void onTextShown(TextView textView) {
        textView.setText("设置壁纸");
    }

    @Override
    public void onTextHidden(TextView textView) {
        textView.setText("亲爱的主银,您真的要把我设置成壁纸吗?");
    }
}
