/*
 * Item click listener for a list in a popup that passes clicks to an optional wrapped listener.
 * Unlike DismissOnItemClick, it leaves the popup open.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.AdapterView;

/**
 * 描述：Popup中的ListView点击事件
 */
final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    final AdapterView.OnItemClickListener listener;

    ItemClickForwarder(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View view, int position, long id) {
        if (listener != null)
            listener.onItemClick(list, view, position, id);
    }
}
