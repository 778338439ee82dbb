/*
 * Receives parsed ranking results for FansRankingActivity: a list replaces the activity's items
 * and adapter, while null data, HTTP errors and server results show a toast. Every path ends by
 * stopping the refresh spinner when one was passed in.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.my.model2.ResultCallback;
import com.my.adapter.FansRankingAdapter;

import java.util.List;

/**
 * 解析数据回调接口
 * 
 * 
 */
class FansRankingDataCallback implements ResultCallback {

	final FansRankingActivity activity;
	
	final SwipeRefreshLayout refreshLayout;
	
	FansRankingDataCallback(FansRankingActivity activity, SwipeRefreshLayout refreshLayout) {
		this.activity = activity;
		this.refreshLayout = refreshLayout;
	}
	
	@Override
	public void haveData(Object obj) {
		// obj must be a List or null, since any other type throws ClassCastException here; null is
		// stored too, so items becomes null.
		activity.items = (List) obj;
		if (activity.items != null) {
			activity.adapter = new FansRankingAdapter(activity, activity.items, activity.listView);
			activity.listView.setAdapter(activity.adapter);	
			activity.listView.showNoMore();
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
