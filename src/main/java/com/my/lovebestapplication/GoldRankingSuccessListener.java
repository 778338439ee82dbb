/*
 * Volley success listener for ranking requests; onResponse is empty, so a successful raw response
 * produces no change from this class.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class GoldRankingSuccessListener implements Response.Listener<String> {

	private final GoldRankingActivity activity;

	GoldRankingSuccessListener(GoldRankingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
	}
}
