/*
 * On a Volley network error during a ranking load it only stops the swipe-refresh spinner,
 * guarding against a null layout; no toast is shown and the current list stays.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

//下拉刷新加载数据失败回调
class GoldRankingErrorListener implements Response.ErrorListener {
	private final GoldRankingActivity activity;
	private final SwipeRefreshLayout layout;

	GoldRankingErrorListener(GoldRankingActivity activity, SwipeRefreshLayout layout) {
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
