/*
 * Item click listener for a list in a popup. It passes the click to an optional wrapped listener
 * and then always dismisses the popup.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * 描述：封装OnItemClickListener，在触发点击事件后自动消失
 */
final class DismissOnItemClick implements AdapterView.OnItemClickListener {
    final AdapterView.OnItemClickListener listener;
    final PopupWindow popup;

    DismissOnItemClick(AdapterView.OnItemClickListener listener, PopupWindow popup) {
        this.listener = listener;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View view, int position, long id) {
        if (listener != null)
            listener.onItemClick(list, view, position, id);
        // The dismiss runs after the wrapped listener and also when no listener was given.
        popup.dismiss();
    }
}
