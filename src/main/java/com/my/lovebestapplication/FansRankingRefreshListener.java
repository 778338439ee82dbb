/*
 * Pull-to-refresh listener that reloads the ranking through loadRanking, passing the activity's
 * own refresh layout so the load can stop the spinner.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 排行榜下拉刷新监听器
 */
class FansRankingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final FansRankingActivity activity;
	
	FansRankingRefreshListener(FansRankingActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onRefresh() {
		activity.loadRanking(activity.refreshLayout);
	}

}
