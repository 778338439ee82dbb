/*
 * Callback for a progress popup. It receives the progress bar, the percent text, the popup and a
 * view for updates, plus the popup and view when an action occurs.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 描述：显示加载对话框监听器
 */
public interface ProgressCallback {
	
	void onProgressUpdate(ProgressBar progressbar, TextView percent, PopupWindow popup, View v);
	
	void onPopupAction(PopupWindow popup, View v);
	
}
