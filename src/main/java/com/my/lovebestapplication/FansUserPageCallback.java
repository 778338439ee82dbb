/*
 * Handles a further page of fans: new items are appended to the activity's list and the adapter is
 * told to redraw, while null data and errors show a toast and hide the footer.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;

import java.util.List;

/**
 * 解析数据回调接口
 * 
 */
class FansUserPageCallback implements ResultCallback {

	final FansUserActivity activity;
	
	
	FansUserPageCallback(FansUserActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void haveData(Object obj) {
		List moreItems = (List) obj;
		if (moreItems!=null) {
			if (moreItems.size() < 25) {
				activity.listView.showNoMore();
			} else {
				activity.listView.hideLoadMore();
			}
			// Needs activity.items to be non-null from an earlier first-page load, or addAll
			// throws.
			activity.items.addAll(moreItems);
			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}
		} else {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
			activity.listView.hideLoadMore();
		}
	}
	
	@Override
	public void haveHttpDataError(String obj) {
		TheApplication.showToast(activity, obj);
		activity.listView.hideLoadMore();
	}
	
	@Override
	public void haveResult(String obj) {
		TheApplication.showToast(activity, obj);
		activity.listView.hideLoadMore();
	}
	
}
