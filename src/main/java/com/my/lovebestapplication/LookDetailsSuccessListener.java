/*
 * Volley success listener for a details-screen request whose onResponse is empty, so a successful
 * raw response does nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class LookDetailsSuccessListener implements Response.Listener<String> {

	private final LookDetailsActivity activity;

	LookDetailsSuccessListener(LookDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
	}
}
