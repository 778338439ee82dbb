/*
 * Volley error listener for the upload request. A network failure only ends the progress state
 * through DialogUtil.finishProgress with the stored key, dialog and view, and shows no message.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class UploadErrorListener implements Response.ErrorListener {

	UploadActivity activity;
	ProgressDialog pd;
	String key;
	View view;
	UploadErrorListener(UploadActivity activity,String key,ProgressDialog pd,View view){
		this.activity=activity;
		this.key=key;
		this.pd=pd;
		this.view=view;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		DialogUtil.finishProgress(activity,key,pd,view);
	}

}
