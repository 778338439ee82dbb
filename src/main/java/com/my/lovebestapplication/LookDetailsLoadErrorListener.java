/*
 * Volley error listener for the details load that only stops the swipe-refresh spinner on a
 * network error, guarding against a null layout, with no message and the comment list kept.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LookDetailsLoadErrorListener implements Response.ErrorListener {
	private final LookDetailsActivity activity;
	private final SwipeRefreshLayout layout;

	LookDetailsLoadErrorListener(LookDetailsActivity activity, SwipeRefreshLayout layout) {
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
