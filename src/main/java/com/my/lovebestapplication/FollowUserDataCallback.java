/*
 * Appends a further page of followed users to the activity's list and refreshes the adapter; a
 * null list, an HTTP error or a result message shows a toast and hides the load-more footer.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;

import java.util.List;

class FollowUserDataCallback implements ResultCallback {

	private final FollowUserActivity activity;

	FollowUserDataCallback(FollowUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void haveData(Object data) {
		List result = (List) data;

		if (result != null) {

			// A page shorter than 25 entries counts as the last, so 24 shows the no-more footer
			// while 25 only hides the load-more indicator.
			if (result.size() < 25) {

				activity.listView.showNoMore();
			} else {
				activity.listView.hideLoadMore();
			}

			activity.items.addAll(result);

			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}

		} else {

			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");

			activity.listView.hideLoadMore();
		}
	}

	@Override
	public void haveHttpDataError(String error) {
		TheApplication.showToast(activity, error);
		activity.listView.hideLoadMore();
	}

	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);
		activity.listView.hideLoadMore();
	}
}
