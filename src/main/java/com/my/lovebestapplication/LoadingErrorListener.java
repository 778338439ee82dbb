/*
 * Volley error listener for the loading screen whose onErrorResponse is empty, so network errors
 * produce no visible reaction here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoadingErrorListener implements Response.ErrorListener {
	private final LoadingActivity activity;

	LoadingErrorListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
