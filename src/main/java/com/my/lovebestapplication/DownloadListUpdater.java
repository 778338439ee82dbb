/*
 * Runnable that replaces the activity's adapter with a new DownloadAdapter built from the given
 * items, sets it on the list view, shows the no-more footer and ends the refresh animation.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.my.adapter.DownloadAdapter;

import java.util.List;

/**
 * 选择下载页面更新数据
 */
class DownloadListUpdater implements Runnable {
	
	final DownloadActivity activity;
	
	final List items;
	final SwipeRefreshLayout refreshLayout;

	DownloadListUpdater(DownloadActivity activity, List items, SwipeRefreshLayout refreshLayout) {
		this.activity = activity;
		this.items = items;
		this.refreshLayout = refreshLayout;
	}

	@Override
	public void run() {
		activity.adapter = new DownloadAdapter(activity, items, activity.listView);
		activity.listView.setAdapter(activity.adapter);
		activity.listView.showNoMore();
		// The refresh layout may be null, in which case only the list is updated.
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
	}

	
}
