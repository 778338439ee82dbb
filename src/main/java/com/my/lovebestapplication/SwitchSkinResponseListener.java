/*
 * Volley string listener for skin requests that keeps the activity but takes no action on the
 * response.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class SwitchSkinResponseListener implements Response.Listener<String> {

	SwitchSkinActivity activity;
	SwitchSkinResponseListener(SwitchSkinActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onResponse(String response) {
		
	}

}
