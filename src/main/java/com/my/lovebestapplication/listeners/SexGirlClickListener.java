/*
 * Handles a tap on the girl image in the sex popup by passing that image and the popup to the
 * callback's second option. It never dismisses the window itself and does nothing when the
 * callback is null.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

final class SexGirlClickListener implements View.OnClickListener {
    final PopupTripleCallback callback;
    final ImageView girlView;
    final PopupWindow popupWindow;

    SexGirlClickListener(PopupTripleCallback callback, ImageView girlView, PopupWindow popupWindow) {
        this.callback = callback;
        this.girlView = girlView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        if (this.callback != null) {
            this.callback.onOptionTwo(this.girlView, this.popupWindow);
        }
    }
}
