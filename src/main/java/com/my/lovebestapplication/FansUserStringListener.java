/*
 * Volley string-response listener bound to a FansUserActivity; its onResponse does nothing with
 * the reply.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

/**
 * 反馈监听器
 */
class FansUserStringListener implements Response.Listener<String> {

	final FansUserActivity activity;
	
	FansUserStringListener(FansUserActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String response) {
	}

	
}
