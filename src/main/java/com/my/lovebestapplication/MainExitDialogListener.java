/*
 * Supplies the exit confirmation popup's texts and its action. Confirming dismisses the popup and
 * then finishes every activity held by ActivityRegistry.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.TextPopupCallback;
import com.my.storage.ActivityRegistry;

class MainExitDialogListener implements TextPopupCallback {
    final MainActivity activity;

    MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupAction(View view, PopupWindow popupWindow) {
        // The popup is dismissed before finishAll runs, so it is not left attached to an activity
        // that is being finished.
        popupWindow.dismiss();
        //退出应用
        ActivityRegistry.getInstance().finishAll();

    }

    @Override
    public void onTextShown(TextView textView) {
        textView.setText("退出程序");
    }

    @Override
    public void onTextHidden(TextView textView) {
        textView.setText("确认退出程序吗?");
    }
}
