/*
 * Handles a tap on the unknown image in the sex popup by passing that image and the popup to the
 * callback's third option. It never dismisses the window itself and does nothing when the callback
 * is null.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

final class SexUnknownClickListener implements View.OnClickListener {
    final PopupTripleCallback callback;
    final ImageView unknownView;
    final PopupWindow popupWindow;

    SexUnknownClickListener(PopupTripleCallback callback, ImageView unknownView, PopupWindow popupWindow) {
        this.callback = callback;
        this.unknownView = unknownView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        if (this.callback != null) {
            this.callback.onOptionThree(this.unknownView, this.popupWindow);
        }
    }
}
