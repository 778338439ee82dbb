/*
 * Closes the sex popup when cancel is tapped; dismiss() then runs the window's dismiss listener,
 * which does the cleanup.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;

final class SexCancelClickListener implements View.OnClickListener {
    final PopupWindow window;

    SexCancelClickListener(PopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        this.window.dismiss();
    }
}
