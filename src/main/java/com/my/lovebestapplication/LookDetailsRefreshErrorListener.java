/*
 * Volley error listener that hides the comment list's load-more footer on a network error, so a
 * failed page request leaves the list as it was.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LookDetailsRefreshErrorListener implements Response.ErrorListener {
	private final LookDetailsActivity activity;

	LookDetailsRefreshErrorListener(LookDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		activity.commentList.hideLoadMore();
	}
}
