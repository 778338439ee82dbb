/*
 * Click listener that reports the first option of a popup through LayoutActionCallback; a null
 * callback makes the click a no-op.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * 描述：Popup中 第一个按钮的监听事件
 */
final class LayoutActionClickListener implements View.OnClickListener {
    final LayoutActionCallback callback;
    final LinearLayout linearLayout;
    final PopupWindow popup;

    LayoutActionClickListener(LayoutActionCallback callback, LinearLayout linearLayout, PopupWindow popup) {
        this.callback = callback;
        this.linearLayout = linearLayout;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            // The stored layout is passed instead of the clicked view v, so the handler sees the
            // whole option row.
            callback.onOptionOne(linearLayout, popup);
        }
    }
}
