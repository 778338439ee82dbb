package com.my.lovebestapplication;

import com.my.model.callback.ResultCallback;

import java.util.List;

/**
 * Appends a page of comments; activity.comments must already be set by a full load.
 */
class LookDetailsMoreDataCallback implements ResultCallback {

	private final LookDetailsActivity activity;

	LookDetailsMoreDataCallback(LookDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void haveData(Object data) {
		List result = (List) data;

		if (result != null) {

			// Under 25, say 12, ends paging; otherwise another page may be requested.
			if (result.size() < 25) {

				activity.commentList.loadMoreEnd();
			} else {
				activity.commentList.loadMoreComplete();
			}

			activity.comments.addAll(result);

			if (activity.commentAdapter != null) {
				activity.commentAdapter.notifyDataSetChanged();
			}

		} else {

			TheApplication.showMessage(activity, "与服务器通信异常,请检查是否有新版本!");

			activity.commentList.loadMoreComplete();
		}
	}

	@Override
	public void haveHttpDataError(String error) {
		TheApplication.showMessage(activity, error);
		activity.commentList.loadMoreComplete();
	}

	@Override
	public void haveResult(String result) {
		TheApplication.showMessage(activity, result);
		activity.commentList.loadMoreComplete();
	}
}
