/*
 * Load-more listener for the fans list: when the list asks for more at its end, it calls the
 * activity's loadMoreFans.
 */
package com.my.lovebestapplication;

import com.my.listviewlibrary.OnLoadMoreListener;

/**
 * 列表控件加载更多的监听器
 * 
 * @see OnLoadMoreListener
 */
class FansUserRefreshListener implements OnLoadMoreListener {

	final FansUserActivity activity;
	
	FansUserRefreshListener(FansUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.loadMoreFans();
	}

}
