/*
 * Volley success listener for a details-screen request with an empty onResponse, so a successful
 * raw response changes nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class LookDetailsSecondSuccessListener implements Response.Listener<String> {

	private final LookDetailsActivity activity;

	LookDetailsSecondSuccessListener(LookDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
	}
}
