/*
 * Volley string-response listener bound to a FansRankingActivity; its onResponse leaves the
 * response untouched.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

/**
 * 反馈监听器
 */
class FansRankingPageListener implements Response.Listener<String> {

	final FansRankingActivity activity;
	
	FansRankingPageListener(FansRankingActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onResponse(String response) {
	}

	
}
