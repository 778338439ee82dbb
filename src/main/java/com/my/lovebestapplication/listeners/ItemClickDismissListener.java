/*
 * Item click wrapper that forwards the click to an optional inner listener and then always
 * dismisses the popup.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * 列表项选择事件监听器，选择后关闭弹窗
 */
final class ItemClickDismissListener implements AdapterView.OnItemClickListener {
    final AdapterView.OnItemClickListener itemClickListener;
    final PopupWindow popupWindow;

    ItemClickDismissListener(AdapterView.OnItemClickListener itemClickListener, PopupWindow popupWindow) {
        this.itemClickListener = itemClickListener;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) itemClickListener.onItemClick(parent, view, position, id);

        // Dismiss comes after the inner listener, so that listener runs while the popup is still
        // shown; if it throws, the popup stays open.
        popupWindow.dismiss();
    }
}
