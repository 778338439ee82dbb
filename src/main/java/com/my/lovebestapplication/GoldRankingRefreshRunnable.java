/*
 * Starts a ranking refresh by code: the spinner is turned on first, since calling onRefresh
 * directly does not show it, and then the given listener runs.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class GoldRankingRefreshRunnable implements Runnable {
	private final GoldRankingActivity activity;
	private final SwipeRefreshLayout.OnRefreshListener refreshListener;

	GoldRankingRefreshRunnable(GoldRankingActivity activity, SwipeRefreshLayout.OnRefreshListener refreshListener) {
		this.activity = activity;
		this.refreshListener = refreshListener;
	}

	@Override
	public void run() {
		activity.refreshLayout.setRefreshing(true);
		refreshListener.onRefresh();
	}
}
