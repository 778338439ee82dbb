/*
 * Handles the server's reply to a movie upload. If the payload has a user, the first registered
 * MainActivity reapplies its theme; if not, the server-error text is toasted. Either way the
 * payload's tips are toasted next. A null payload, a server message or an HTTP error body only
 * toast, and each outcome ends with DialogUtil.finishProgress.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model2.ResultCallback;
import com.my.model2.UploadMovieGsonModel;
import com.my.storage.ActivityRegistry;

import java.util.ArrayList;

class UploadResultCallback implements ResultCallback {
	UploadActivity activity;
	ProgressDialog pd;
	String key;
	View view;
	UploadResultCallback(UploadActivity activity,String key,ProgressDialog pd,View view){
		this.activity=activity;
		this.key=key;
		this.pd=pd;
		this.view=view;
	}
	@Override
	public void haveData(Object data) {
		UploadMovieGsonModel movie = (UploadMovieGsonModel) data;
		if(movie != null) {
			if(movie.getUser()!=null) {
				ArrayList<Object[]> list = ActivityRegistry.getInstance().getActivities(MainActivity.class.getName());
				if(list!=null && list.size()>0 && list.get(0)!=null) {
					// This local MainActivity shadows the UploadActivity field only inside this
					// block, so the toasts outside it still use the field.
					MainActivity activity = (MainActivity) list.get(0)[1];
					if(activity!=null) {
						activity.applyTheme();
					}
				}
			} else {
				TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
			}
			TheApplication.showToast(activity, movie.getTips());
		} else {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
		}
		DialogUtil.finishProgress(activity,key,pd,view);
	}
	
	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);
		DialogUtil.finishProgress(activity,key,pd,view);
	}

	@Override
	public void haveHttpDataError(String jsonResult) {
		TheApplication.showToast(activity, jsonResult);
		DialogUtil.finishProgress(activity,key,pd,view);
	}

}
