/*
 * Receives the first page of fans for FansUserActivity: a list replaces items and adapter and sets
 * up the load-more footer, while null data and error strings show a toast. Each path stops the
 * refresh spinner if one was passed.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.my.model2.ResultCallback;
import com.my.adapter.FansUserListAdapter;

import java.util.List;

/**
 * 解析数据回调接口
 * 
 * 
 */
class FansUserDataCallback implements ResultCallback {

	final FansUserActivity activity;
	
	final SwipeRefreshLayout refreshLayout;
	
	FansUserDataCallback(FansUserActivity activity, SwipeRefreshLayout refreshLayout) {
		this.activity = activity;
		this.refreshLayout = refreshLayout;
	}
	
	@Override
	public void haveData(Object obj) {
		activity.items = (List) obj;
		if (activity.items != null) {
				activity.adapter = new FansUserListAdapter(activity, activity.items,activity.listView);
				activity.listView.setAdapter(activity.adapter);
				activity.listView.setCanShowLoadMore(true);
				// Fewer than 25 items is read as the last page: 24 items shows no-more, while 25
				// or more resets the footer so load-more can fire again.
				if (activity.items.size() < 25) {
					activity.listView.showNoMore();
				} else {
					activity.listView.resetFooter();
				}
		} else {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
		}
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
	}
	
	@Override
	public void haveHttpDataError(String obj) {
		TheApplication.showToast(activity, obj);
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
	}
	
	@Override
	public void haveResult(String obj) {
		TheApplication.showToast(activity, obj);
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
	}
	
}
