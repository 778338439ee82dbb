/*
 * Receives the outcome of a praise request started by CommentAdapter.praise and updates the list
 * and the progress dialog. Each of its three outcomes ends with DialogUtil.finishProgress on the
 * tag, dialog and view captured when the request began, so the dialog closes whichever way the
 * request ends.
 */
package com.my.adapter;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.TheApplication;
import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model2.ResultCallback;

class CommentPraiseCallback implements ResultCallback {
	String tag;
	ProgressDialog dialog;
	View itemView;
	int position;
	final CommentAdapter adapter;
	
	CommentPraiseCallback(CommentAdapter adapter, String tag, ProgressDialog dialog, View itemView, int position) {
		this.adapter = adapter;
		this.tag = tag;
		this.dialog = dialog;
		this.itemView = itemView;
		this.position = position;
	}

	@Override
	public void haveData(Object arg0) {
		// Non-null data is cast to the new praise count; the model is updated first so a row bound
		// later shows it, and the visible row, if any, changes at once.
		if (arg0 != null) {
			long count = (Long) arg0;
			adapter.comments.get(position).setPraiseCounts(count);

			CommentViewHolder holder = adapter.getViewHolder(position, adapter.listView);
			if (holder != null) {
				holder.praiseCountText.setText(String.valueOf(count));
			}
		} else {
			TheApplication.showToast(adapter.activity, "与服务器通信异常,请检查是否有新版本!");
		}
		DialogUtil.finishProgress(adapter.activity, tag, dialog, itemView);
	}

	@Override
	public void haveHttpDataError(String arg0) {
		TheApplication.showToast(adapter.activity, arg0);
		DialogUtil.finishProgress(adapter.activity, tag, dialog, itemView);
	}

	@Override
	public void haveResult(String arg0) {
		TheApplication.showToast(adapter.activity, arg0);
		DialogUtil.finishProgress(adapter.activity, tag, dialog, itemView);
	}
}
