/*
 * Click handler that dismisses its popup whichever view was clicked; dismissing also fires the
 * popup's dismiss listener.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 显示对话框按钮点击事件
 */
final class PopupCloseClickListener implements View.OnClickListener {

    final PopupWindow popupWindow;

    PopupCloseClickListener(PopupWindow window) {
        popupWindow = window;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }

}
