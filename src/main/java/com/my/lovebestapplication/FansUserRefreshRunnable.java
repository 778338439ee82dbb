/*
 * Runnable that triggers the fans refresh by hand: it switches the activity's spinner on before
 * calling the given listener's onRefresh, as a user pull would.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 粉丝默认刷新
 */
class FansUserRefreshRunnable implements Runnable {

	final FansUserActivity activity;
	
	final SwipeRefreshLayout.OnRefreshListener listener;
	
	FansUserRefreshRunnable(FansUserActivity activity, SwipeRefreshLayout.OnRefreshListener listener) {
		this.activity = activity;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		activity.refreshLayout.setRefreshing(true);
		listener.onRefresh();
	}

	
}
