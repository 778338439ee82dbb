/*
 * Volley error listener for a skin request. On any network failure it only ends the progress state
 * through DialogUtil.finishProgress with the stored key, dialog and view, and shows no message.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class SwitchSkinErrorListener2 implements Response.ErrorListener {

	SwitchSkinActivity activity;
	ProgressDialog dialog;
	String key;
	View view;
	SwitchSkinErrorListener2(SwitchSkinActivity activity,String key,ProgressDialog dialog,View view){
		this.activity=activity;
		this.key=key;
		this.dialog=dialog;
		this.view=view;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		DialogUtil.finishProgress(activity,key,dialog,view);
	}

}
