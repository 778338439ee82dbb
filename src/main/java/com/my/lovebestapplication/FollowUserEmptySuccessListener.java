/*
 * Volley success listener for follow-user requests whose onResponse body is empty, so a successful
 * raw response changes nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class FollowUserEmptySuccessListener implements Response.Listener<String> {

	private final FollowUserActivity activity;

	FollowUserEmptySuccessListener(FollowUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
	}
}
