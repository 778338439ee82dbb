/*
 * Volley error listener for the ranking load; it only stops the pull-to-refresh spinner, if one
 * was given, and shows no message for the error.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 网络错误监听器
 */
class FansRankingErrorListener implements Response.ErrorListener {

	final FansRankingActivity activity;
	
	final SwipeRefreshLayout refreshLayout;
	
	FansRankingErrorListener(FansRankingActivity activity, SwipeRefreshLayout refreshLayout) {
		this.activity = activity;
		this.refreshLayout = refreshLayout;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
	}

}
