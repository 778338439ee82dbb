/*
 * Installs a freshly loaded gold ranking: a non-null result becomes the activity's items with a
 * new adapter, a null one shows a server warning, and each outcome stops the refresh spinner.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.my.adapter.GoldRankingAdapter;
import com.my.model2.ResultCallback;

import java.util.List;

class GoldRankingDataCallback implements ResultCallback {
	private final GoldRankingActivity activity;
	private final SwipeRefreshLayout layout;

	GoldRankingDataCallback(GoldRankingActivity activity, SwipeRefreshLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void haveData(Object data) {
		List result = (List) data;

		activity.items = result;

		if (activity.items != null) {

			activity.adapter = new GoldRankingAdapter(activity, activity.items, activity.listView);

			activity.listView.setAdapter(activity.adapter);
			// The ranking is treated as a single page, so no-more is shown whatever the list size.
			activity.listView.showNoMore();

		} else {

			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
		}

		// The layout can be null, hence the guard before stopping the spinner.
		if (layout != null) {
			layout.setRefreshing(false);
		}
	}

	@Override
	public void haveHttpDataError(String error) {
		TheApplication.showToast(activity, error);

		if (layout != null) {
			layout.setRefreshing(false);
		}
	}

	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);

		if (layout != null) {
			layout.setRefreshing(false);
		}
	}
}
