/*
 * Dismiss listener that first hands the popup and its anchor to a ProgressCallback. It then
 * restores the host window alpha to fully opaque, re-enables a separate view and passes its tag to
 * the activity's removePopupWindow.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.my.lovebestapplication.BaseActivity;

/**
 * 关闭弹窗时回调并恢复activity外观监听器
 */
final class CallbackPopupDismissListener implements PopupWindow.OnDismissListener {

    final ProgressCallback dismissCallback;//关闭窗口回调函数
    final PopupWindow popupWindow;//弹窗
    final View anchorView;//锚点
    final BaseActivity activity;//宿主activity
    /**
     * This is the view re-enabled on dismiss; it is distinct from anchorView, which only reaches
     * the callback.
     */
    final View view;
    final String tag;

    CallbackPopupDismissListener(ProgressCallback dismissCallback, PopupWindow popupWindow, View anchorView, BaseActivity activity, View view, String tag) {
        this.dismissCallback = dismissCallback;
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
        this.activity = activity;
        this.view = view;
        this.tag = tag;
    }

    @Override
    public void onDismiss() {
        // The callback runs before the window alpha is reset or the view re-enabled; a null
        // callback is simply skipped.
        if (dismissCallback != null) dismissCallback.onPopupAction(popupWindow, anchorView);

        //恢复窗口透明度
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);

        //恢复视图交互
        if (view != null) view.setEnabled(true);

        activity.removePopupWindow(tag);
    }

}
