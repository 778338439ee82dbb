/*
 * Replaces the follow-user list after a pull-to-refresh: a non-null result gets a new adapter and
 * footer state, a null one a server warning, and every outcome stops the refresh spinner when a
 * layout was given.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.my.adapter.FollowUserListAdapter;
import com.my.model2.ResultCallback;

import java.util.List;

class FollowUserRefreshDataCallback implements ResultCallback {
	private final FollowUserActivity activity;
	private final SwipeRefreshLayout layout;

	FollowUserRefreshDataCallback(FollowUserActivity activity, SwipeRefreshLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void haveData(Object data) {
		List infoList = (List) data;

		// items is assigned before the null check, so a null result also sets the activity's items
		// to null.
		activity.items = infoList;

		if (activity.items != null) {

			activity.adapter = new FollowUserListAdapter(activity, activity.items, activity.listView);

			activity.listView.setAdapter(activity.adapter);
			activity.listView.setCanShowLoadMore(true);

			// Fewer than 25 entries means no further page, so the footer shows no-more; 25 or more
			// resets the footer so load-more can show again.
			if (activity.items.size() < 25) {

				activity.listView.showNoMore();
			} else {
				activity.listView.resetFooter();
			}

		} else {

			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
		}

		// The layout may be null, so the spinner is stopped only when one was passed in.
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
