/*
 * Volley success listener for the login request with an empty onResponse, so a successful raw
 * response causes no action here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class LoginSuccessListener implements Response.Listener<String> {
	private final LoginClickListener clickListener;

	LoginSuccessListener(LoginClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onResponse(String response) {

	}
}
