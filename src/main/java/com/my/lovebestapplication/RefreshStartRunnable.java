/*
 * Starts a follow-user refresh by code: the spinner is turned on first, since calling onRefresh
 * directly does not show it, and then the given listener runs.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshStartRunnable implements Runnable {
	private final FollowUserActivity activity;
	private final SwipeRefreshLayout.OnRefreshListener refreshListener;

	RefreshStartRunnable(FollowUserActivity activity, SwipeRefreshLayout.OnRefreshListener refreshListener) {
		this.activity = activity;
		this.refreshListener = refreshListener;
	}

	@Override
	public void run() {
		activity.refreshLayout.setRefreshing(true);
		refreshListener.onRefresh();
	}
}
