/*
 * Dismiss listener for a popup shown over a dimmed activity. On dismiss it sets the window alpha
 * back to 1, re-enables the view that opened the popup, and removes the popup from the activity by
 * its tag.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.my.lovebestapplication.BaseActivity;

/**
 * 描述：添加在Popup返回后需要恢复Activity原始透明度的监听器,OnDismiss
 * 
 */
final class ActivityAlphaResetListener implements PopupWindow.OnDismissListener {
	final BaseActivity activity;
	final View view;//在返回时恢复此控件的可点击状态
	/**
	 * Key under which the popup was registered with the activity; used to remove it on dismiss.
	 */
	final String tag;

	ActivityAlphaResetListener(BaseActivity activity, View view, String tag) {
		this.activity = activity;
		this.view = view;
		this.tag = tag;
	}

	@Override
	public void onDismiss() {
		// 恢复透明度
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 1f;
		// The window attributes must be set again for the alpha change to take effect.
		activity.getWindow().setAttributes(lp);
		// 相应按钮恢复可点击状能
		if (view != null)
			view.setEnabled(true);
		// Removal happens on every dismiss, so the activity's registry does not keep closed
		// popups.
		activity.removePopupWindow(tag);
	}
}
