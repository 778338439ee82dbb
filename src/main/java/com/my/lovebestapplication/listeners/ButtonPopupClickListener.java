/*
 * Click listener for a button in a popup. It forwards the click to a PopupActionCallback together
 * with the stored text view and popup; a null callback makes the click a no-op.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 描述：Popup中的Button监听事件
 */
final class ButtonPopupClickListener implements View.OnClickListener {
    final PopupActionCallback callback;
    final TextView textView;
    final PopupWindow popup;

    ButtonPopupClickListener(PopupActionCallback callback, TextView textView, PopupWindow popup) {
        this.callback = callback;
        this.textView = textView;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            // The stored text view is passed instead of the clicked view v, so the callback can
            // act on the popup's text.
            callback.onPopupAction(textView, popup);
        }
    }
}
