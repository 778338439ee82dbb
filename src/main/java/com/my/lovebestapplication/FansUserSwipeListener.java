/*
 * Pull-to-refresh listener that reloads fans via the static FansUserActivity.startLoadFans,
 * handing over the activity and its refresh layout.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 粉丝列表下拉刷新监听器
 */
class FansUserSwipeListener implements SwipeRefreshLayout.OnRefreshListener {

	final FansUserActivity activity;
	
	FansUserSwipeListener(FansUserActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onRefresh() {
		FansUserActivity.startLoadFans(activity, activity.refreshLayout);
	}

}
