/*
 * Handles the server's reply to a skin purchase for one row of SwitchSkinActivity. A UserInfo
 * payload sets the row view's tag to the purchased marker and restyles its button into the owned
 * "use" state with the activity's ownedColor. A null payload or any error shows a toast instead.
 * Each outcome ends with DialogUtil.finishProgress on the same key, dialog and row view.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.model2.ResultCallback;
import com.my.xxpxfa.R;

class SwitchSkinButtonCallback implements ResultCallback {

	SwitchSkinActivity activity;
	ProgressDialog dialog;
	String key;
	View view;
	Button button;
	SwitchSkinButtonCallback(SwitchSkinActivity activity,String key,ProgressDialog dialog,View view,Button button){
		this.activity=activity;
		this.key=key;
		this.dialog=dialog;
		this.view=view;
		this.button=button;
	}
	
	@Override
	public void haveData(Object data) {
		UserInfo info = (UserInfo) data;
		if(info!=null) {
			view.setTag("已购买");
			button.setBackgroundResource(R.drawable.activity_switchskin_unusing_background);
			button.setText("使用");
			button.setTextColor(activity.ownedColor);
		} else {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
		}
		DialogUtil.finishProgress(activity,key,dialog,view);
	}
	
	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);
		DialogUtil.finishProgress(activity,key,dialog,view);
	}

	@Override
	public void haveHttpDataError(String jsonResult) {
		TheApplication.showToast(activity, jsonResult);
		DialogUtil.finishProgress(activity,key,dialog,view);
	}

}
