/*
 * Receives the skin list for SwitchSkinActivity. A non-null list goes to refreshSkinList, while a
 * null list, a server message or an HTTP error body becomes a toast. Each outcome then calls
 * DialogUtil.finishProgress with a null view, unlike the per-row purchase callback.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model2.ResultCallback;

import java.util.List;

class SwitchSkinDataCallback implements ResultCallback {

	SwitchSkinActivity activity;
	ProgressDialog dialog;
	String key;
	SwitchSkinDataCallback(SwitchSkinActivity activity,String key,ProgressDialog dialog){
		this.activity=activity;
		this.key=key;
		this.dialog=dialog;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void haveData(Object data) {
		List list = (List) data;
		if(list!=null) {
			SwitchSkinActivity.refreshSkinList(activity, list);
		} else {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
		}
		DialogUtil.finishProgress(activity,key,dialog,null);
	}
	
	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);
		DialogUtil.finishProgress(activity,key,dialog,null);
	}

	@Override
	public void haveHttpDataError(String jsonResult) {
		TheApplication.showToast(activity, jsonResult);
		DialogUtil.finishProgress(activity,key,dialog,null);
	}

}
