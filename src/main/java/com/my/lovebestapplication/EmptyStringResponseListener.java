/*
 * Volley string response listener that ignores every response body it receives.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

final class EmptyStringResponseListener implements Response.Listener<String> {
	@Override
	public void onResponse(String response) {
		
	}
}
