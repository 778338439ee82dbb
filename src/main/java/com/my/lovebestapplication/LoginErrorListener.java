/*
 * Volley error listener for the login request: on any network error it ends the progress dialog
 * through DialogUtil with the string and dialog saved from the click listener, showing no message.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class LoginErrorListener implements Response.ErrorListener {
	private final LoginClickListener clickListener;
	private final String password;
	private final ProgressDialog dialog;

	LoginErrorListener(LoginClickListener clickListener, String password, ProgressDialog dialog) {
		this.clickListener = clickListener;
		this.password = password;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		DialogUtil.finishProgress(clickListener.activity, password, dialog, clickListener.activity.loginButton);
	}
}
