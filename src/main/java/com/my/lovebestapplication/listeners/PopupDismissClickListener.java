/*
 * Click listener for simple popups that show no data. Any click on its view dismisses the popup.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 描述：一些简单popup,不需要显示数据,单独的控件点击事件
 * 在监听生效后,隐藏窗口即可
 */
final class PopupDismissClickListener implements View.OnClickListener {
    final PopupWindow popup;

    PopupDismissClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
