/*
 * Volley string listener for TypeActivity that keeps the activity but ignores every response.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class TypeResponseListener implements Response.Listener<String> {

	TypeActivity activity;
	TypeResponseListener(TypeActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onResponse(String response) {
		
	}

}
