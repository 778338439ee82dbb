/*
 * Dismiss listener used when a popup dims its activity. It sets the window alpha back to 1,
 * re-enables an optional view, and removes the popup from the activity's registry by its tag.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.my.lovebestapplication.BaseActivity;

/**
 * 描述：窗口淡化时使用的OnDismiss
 */
final class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
	final BaseActivity activity;
	final View view;
	final String tag;

	WindowAlphaResetListener(BaseActivity activity, View view, String tag) {
		this.activity = activity;
		this.view = view;
		this.tag = tag;
	}

	@Override
	public void onDismiss() {
		// 恢复透明度
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 1f;
		// The changed attributes must be set on the window again before the alpha is restored.
		activity.getWindow().setAttributes(lp);
		// 相应按钮恢复可点击状能
		if (view != null)
			view.setEnabled(true);
		// Removal by tag runs on every dismiss, also when no view was given.
		activity.removePopupWindow(tag);
	}
}
