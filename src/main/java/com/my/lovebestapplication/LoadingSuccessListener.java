/*
 * Volley success listener for the loading screen with an empty onResponse, so a successful raw
 * response does nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class LoadingSuccessListener implements Response.Listener<String> {
	private final LoadingActivity activity;

	LoadingSuccessListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {

	}
}
