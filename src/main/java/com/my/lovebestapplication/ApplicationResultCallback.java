/*
 * Handles the result of a request whose success payload is a UserInfo. On success it finds the
 * first registered MainActivity and has it reapply its theme. A null payload, a server message or
 * an HTTP error body each become a toast on the application context.
 */
package com.my.lovebestapplication;

import android.app.Application;

import com.my.model.UserInfo;
import com.my.model2.ResultCallback;
import com.my.storage.ActivityRegistry;

import java.util.ArrayList;

final class ApplicationResultCallback implements ResultCallback {

	/**
	 * Application context used for the toasts, because this callback holds no activity.
	 */
	Application application;
	ApplicationResultCallback(Application application) {
		this.application=application;
	}
	
	@Override
	public void haveData(Object data) {
		UserInfo info = (UserInfo) data;
		if(info!=null) {
			ArrayList<Object[]> list = ActivityRegistry.getInstance().getActivities(MainActivity.class.getName());
			if(list!=null && list.size()>0 && list.get(0)!=null) {
				// The registry's entry arrays hold the activity at index 1, which this cast relies
				// on.
				MainActivity activity = (MainActivity) list.get(0)[1];
				if(activity!=null) {
					activity.applyTheme();
				}
			}
		} else {
			TheApplication.showToast(application, "与服务器通信异常,请检查是否有新版本!");
		}
	}
	
	@Override
	public void haveResult(String result) {
		TheApplication.showToast(application, result);
	}

	@Override
	public void haveHttpDataError(String jsonResult) {
		TheApplication.showToast(application, jsonResult);
	}

}
