/*
 * Handles the reply to posting a comment: an exact success marker hides the send bar, clears the
 * input, hides the keyboard and reloads details; anything else is toasted, and each callback ends
 * the progress dialog.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model2.ResultCallback;

class LookDetailsCommentCallback implements ResultCallback {

	private final LookDetailsActivity activity;
	private final String name;
	private final ProgressDialog dialog;
	private final View view;

	LookDetailsCommentCallback(LookDetailsActivity activity, String name, ProgressDialog dialog, View view) {

		this.activity = activity;
		this.name = name;
		this.dialog = dialog;
		this.view = view;
	}

	@Override
	public void haveData(Object data) {
		// Non-null data is not otherwise used; only a null payload gets the server warning.
		if (data == null) {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
		}

		DialogUtil.finishProgress(activity, name, dialog, view);
	}

	@Override
	public void haveHttpDataError(String error) {
		TheApplication.showToast(activity, error);

		DialogUtil.finishProgress(activity, name, dialog, view);
	}

	@Override
	public void haveResult(String result) {

		// Success is detected by exact string match, so any other text goes to the toast branch.
		if (result != null && result.equals("#评论成功#")) {

			activity.sendCommentLayout.setVisibility(View.INVISIBLE);
			activity.commentInput.setText("");


			activity.toggleSoftInput(false, activity.commentInput);

			//刷新
			activity.loadDetails(null);

		} else {

			TheApplication.showToast(activity, result);
		}

		DialogUtil.finishProgress(activity, name, dialog, view);
	}
}
