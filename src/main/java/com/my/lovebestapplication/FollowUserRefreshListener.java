/*
 * Load-more listener for the follow list; when the list reaches its end and asks for more, it
 * calls the activity's loadMoreFollows.
 */
package com.my.lovebestapplication;

import com.my.listviewlibrary.OnLoadMoreListener;

/**
 * 列表控件加载更多的监听器
 * 
 * @see OnLoadMoreListener
 */
class FollowUserRefreshListener implements OnLoadMoreListener {

	final FollowUserActivity activity;
	
	FollowUserRefreshListener(FollowUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.loadMoreFollows();
	}

}
