/*
 * Volley error listener for the follow-user refresh: on any network error it stops the
 * swipe-refresh spinner when a layout was supplied, without a message or any change to the list.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FollowUserRefreshErrorListener implements Response.ErrorListener {
	private final FollowUserActivity activity;
	private final SwipeRefreshLayout layout;

	FollowUserRefreshErrorListener(FollowUserActivity activity, SwipeRefreshLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (layout != null) {
			layout.setRefreshing(false);
		}
	}
}
