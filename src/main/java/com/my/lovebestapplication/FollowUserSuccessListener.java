/*
 * Volley success listener for follow-user requests with an empty onResponse, so a raw success
 * response triggers nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class FollowUserSuccessListener implements Response.Listener<String> {

	private final FollowUserActivity activity;

	FollowUserSuccessListener(FollowUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
	}
}
