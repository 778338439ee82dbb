/*
 * Posted by startRefresh, it turns the spinner on and then calls the refresh listener directly,
 * since setting refreshing from code does not notify the listener.
 */
package com.my.recyclerviewlibrary.view;

import android.support.v4.widget.SwipeRefreshLayout;

class StartRefreshRunnable implements Runnable {
	final BaseRecyclerViewFromFrameLayout layout;
	final SwipeRefreshLayout.OnRefreshListener listener;

	StartRefreshRunnable(BaseRecyclerViewFromFrameLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
		this.layout = layout;
		this.listener = listener;
	}

	@Override
	public void run() {
		layout.swipeRefreshLayout.setRefreshing(true);
		listener.onRefresh();
	}
}
