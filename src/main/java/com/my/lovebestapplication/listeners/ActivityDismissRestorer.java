/*
 * Dismiss listener that undoes a popup's effects on its host activity: the window alpha goes back
 * to fully opaque, the anchor view is re-enabled if one was given, and the tag is passed to the
 * activity's removePopupWindow.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.my.lovebestapplication.BaseActivity;

final class ActivityDismissRestorer implements PopupWindow.OnDismissListener {
    final BaseActivity activity;
    final View anchorView;
    final String tag;

    ActivityDismissRestorer(BaseActivity activity, View anchorView, String tag) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.tag = tag;
    }

    @Override
    public void onDismiss() {
        //恢复窗口透明度
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 1f;
        // setAttributes must be called again, because editing the returned params alone does not
        // update the window.
        activity.getWindow().setAttributes(layoutParams);

        //恢复事件响应
        if (anchorView != null) anchorView.setEnabled(true);

        activity.removePopupWindow(tag);
    }
}
