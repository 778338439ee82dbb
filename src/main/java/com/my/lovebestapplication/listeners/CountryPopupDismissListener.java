/*
 * Undoes what showCountryPopup set up when its window closes. It brings the activity window back
 * to full opacity, re-enables the view that opened the popup if there is one, and removes the
 * window from the activity under the key it was registered with.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.my.lovebestapplication.BaseActivity;

final class CountryPopupDismissListener implements PopupWindow.OnDismissListener {
    final BaseActivity activity;
    final View anchorView;
    final String windowKey;

    CountryPopupDismissListener(BaseActivity activity, View anchorView, String key) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.windowKey = key;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        this.activity.getWindow().setAttributes(params);
        // The trigger view may be null when the caller passed none, so only a real view is
        // re-enabled.
        if (this.anchorView != null) {
            this.anchorView.setEnabled(true);
        }
        this.activity.removePopupWindow(this.windowKey);
    }
}
