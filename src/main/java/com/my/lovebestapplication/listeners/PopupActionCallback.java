/*
 * Callback invoked when a view in a popup is activated; it receives that view and the popup.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 描述：控制相关窗口的点击监听器
 */
public interface PopupActionCallback {
	
	void onPopupAction(View v, PopupWindow popup);
}
