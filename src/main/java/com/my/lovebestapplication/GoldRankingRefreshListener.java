/*
 * Pull-to-refresh listener that restarts the ranking load through the activity's static
 * startLoadRanking, passing the activity's own refresh layout.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

//下拉刷新监听
class GoldRankingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	private final GoldRankingActivity activity;

	GoldRankingRefreshListener(GoldRankingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		GoldRankingActivity.startLoadRanking(activity, activity.refreshLayout);
	}
}
