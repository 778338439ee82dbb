/*
 * Volley string listener for upload requests that stores the activity but ignores the response.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class UploadEmptyResponseListener implements Response.Listener<String> {
	UploadActivity activity;
	UploadEmptyResponseListener(UploadActivity activity){
		this.activity=activity;
	}
	@Override
	public void onResponse(String response) {
		
	}
}
