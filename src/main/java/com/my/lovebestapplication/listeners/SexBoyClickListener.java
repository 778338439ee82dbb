/*
 * Handles a tap on the boy image in the sex popup by passing that image and the popup to the
 * callback's first option. It never dismisses the window itself and does nothing when the callback
 * is null.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

final class SexBoyClickListener implements View.OnClickListener {
    final PopupTripleCallback callback;
    final ImageView boyView;
    final PopupWindow popupWindow;

    SexBoyClickListener(PopupTripleCallback callback, ImageView boyView, PopupWindow popupWindow) {
        this.callback = callback;
        this.boyView = boyView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        if (this.callback != null) {
            this.callback.onOptionOne(this.boyView, this.popupWindow);
        }
    }
}
