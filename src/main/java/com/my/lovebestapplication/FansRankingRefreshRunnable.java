/*
 * Runnable that starts a refresh by hand: it first turns the activity's spinner on, then calls the
 * given listener's onRefresh just as a user pull would.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 排行榜默认刷新
 */
class FansRankingRefreshRunnable implements Runnable {

	final FansRankingActivity activity;
	
	final SwipeRefreshLayout.OnRefreshListener listener;
	
	FansRankingRefreshRunnable(FansRankingActivity activity, SwipeRefreshLayout.OnRefreshListener listener) {
		this.activity = activity;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		activity.refreshLayout.setRefreshing(true);
		listener.onRefresh();
	}

	
}
