/*
 * Volley error listener for follow-user load-more requests that hides the list's load-more footer
 * on any network error, with no message shown.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FollowUserVolleyErrorListener implements Response.ErrorListener {

	private final FollowUserActivity activity;

	FollowUserVolleyErrorListener(FollowUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		activity.listView.hideLoadMore();
	}
}
