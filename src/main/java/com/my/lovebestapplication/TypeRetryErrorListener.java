/*
 * Volley error listener that, after a network failure, posts TypeActivity's delayedTask on its
 * handler to run 1000 ms later.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TypeRetryErrorListener implements Response.ErrorListener {

	TypeActivity activity;
	TypeRetryErrorListener(TypeActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.handler.postDelayed(activity.delayedTask, 1000);
	}

}
