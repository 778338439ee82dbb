/*
 * Replaces the details screen's comments after a load: a non-null list gets a new adapter and
 * footer state, a null one a server warning, and every outcome stops the refresh spinner when a
 * layout was given.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.my.adapter.CommentAdapter;
import com.my.model2.ResultCallback;

import java.util.List;

class LookDetailsDataCallback implements ResultCallback {

	private final LookDetailsActivity activity;
	private final SwipeRefreshLayout layout;

	LookDetailsDataCallback(LookDetailsActivity activity, SwipeRefreshLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void haveData(Object data) {

		List result = (List) data;

		// comments is assigned before the null check, so a null result also sets the field to
		// null.
		activity.comments = result;

		if (activity.comments != null) {

			activity.commentAdapter = new CommentAdapter(activity, activity.comments, activity.commentList);

			activity.commentList.setAdapter(activity.commentAdapter);
			activity.commentList.setCanShowLoadMore(true);

			// Under 25 comments means no further page and shows no-more; 25 or more resets the
			// footer so load-more can show again.
			if (activity.comments.size() < 25) {

				activity.commentList.showNoMore();

			} else {

				activity.commentList.resetFooter();
			}

		} else {

			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
		}

		// The layout may be null, so the spinner is only stopped when one was passed in.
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
