/*
 * Handles the parsed login result: a user info object means success, so the main activity's theme
 * is reapplied and the login screen closes; a null result, an HTTP error or a failure message is
 * reported while the screen stays, and every path ends the progress dialog.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.model2.ResultCallback;
import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.storage.ActivityRegistry;

import java.util.ArrayList;

class LoginDataCallback implements ResultCallback {
	private final LoginClickListener clickListener;
	/**
	 * Holds the string returned at index 1 by DialogUtil.showProgressDialog, passed back to
	 * finishProgress.
	 */
	private final String password;
	private final ProgressDialog dialog;

	LoginDataCallback(LoginClickListener clickListener, String password, ProgressDialog dialog) {
		this.clickListener = clickListener;
		this.password = password;
		this.dialog = dialog;
	}

	@Override
	public void haveData(Object data) {

		UserInfo userInfo = (UserInfo) data;

		if (userInfo != null) {

			//登录成功
			//通知其他Activity更改状态
			ArrayList<Object[]> activities = ActivityRegistry.getInstance().getActivities(MainActivity.class.getName());

			// Each registry entry is an array whose element 1 is cast to MainActivity; a null or
			// empty list, or a null first entry, skips the theme update.
			if (activities != null && activities.size() > 0 && activities.get(0) != null) {
				MainActivity mainActivity = (MainActivity) activities.get(0)[1];

				if (mainActivity != null) {
					mainActivity.applyTheme();
				}

			}

			DialogUtil.finishProgress(clickListener.activity, password, dialog, clickListener.activity.loginButton);

			clickListener.activity.finish();

		} else {

			TheApplication.showToast(clickListener.activity, "与服务器通信异常,请检查是否有新版本!");
			DialogUtil.finishProgress(clickListener.activity, password, dialog, clickListener.activity.loginButton);
		}
	}

	@Override
	public void haveHttpDataError(String error) {
		TheApplication.showToast(clickListener.activity, error);
		DialogUtil.finishProgress(clickListener.activity, password, dialog, clickListener.activity.loginButton);
	}

	@Override
	public void haveResult(String result) {
		//登录失败
		clickListener.activity.showTips(result);
		// A login rejection message goes to the activity's tip view rather than a toast.
		DialogUtil.finishProgress(clickListener.activity, password, dialog, clickListener.activity.loginButton);
	}
}
