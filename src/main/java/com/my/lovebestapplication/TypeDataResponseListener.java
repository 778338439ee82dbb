/*
 * Volley string listener for TypeActivity requests whose onResponse ignores the body.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class TypeDataResponseListener implements Response.Listener<String> {

	TypeActivity activity;
	TypeDataResponseListener(TypeActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onResponse(String response) {
		
	}

}
