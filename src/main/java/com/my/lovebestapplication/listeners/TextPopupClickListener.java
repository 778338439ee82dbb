/*
 * Click listener for a text view in a popup. It calls the callback's action with the stored text
 * view and the popup; a null callback makes the click a no-op.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 描述：Popup中的TextView监听事件
 */
final class TextPopupClickListener implements View.OnClickListener {
    final TextPopupCallback callback;
    final TextView textView;
    final PopupWindow popup;

    TextPopupClickListener(TextPopupCallback callback, TextView tv, PopupWindow popup) {
        this.callback = callback;
        this.textView = tv;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            // The stored text view is passed rather than the clicked view v.
            callback.onPopupAction(textView, popup);
        }
    }
}
