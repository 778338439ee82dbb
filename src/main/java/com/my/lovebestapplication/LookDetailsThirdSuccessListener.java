/*
 * Volley success listener for a details-screen request with an empty onResponse, so a successful
 * raw response triggers nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class LookDetailsThirdSuccessListener implements Response.Listener<String> {

	private final LookDetailsActivity activity;

	LookDetailsThirdSuccessListener(LookDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
	}
}
