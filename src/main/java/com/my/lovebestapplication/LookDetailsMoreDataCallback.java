/*
 * Appends another page of comments to the activity's list and refreshes the adapter; a null list,
 * an HTTP error or a result message shows a toast and hides the load-more footer.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;

import java.util.List;

class LookDetailsMoreDataCallback implements ResultCallback {

	private final LookDetailsActivity activity;

	LookDetailsMoreDataCallback(LookDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void haveData(Object data) {
		List result = (List) data;

		if (result != null) {

			// A page of fewer than 25 comments is the last one, so 24 shows no-more while 25 only
			// hides the load-more indicator.
			if (result.size() < 25) {

				activity.commentList.showNoMore();
			} else {
				activity.commentList.hideLoadMore();
			}

			activity.comments.addAll(result);

			if (activity.commentAdapter != null) {
				activity.commentAdapter.notifyDataSetChanged();
			}

		} else {

			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");

			activity.commentList.hideLoadMore();
		}
	}

	@Override
	public void haveHttpDataError(String error) {
		TheApplication.showToast(activity, error);
		activity.commentList.hideLoadMore();
	}

	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);
		activity.commentList.hideLoadMore();
	}
}
