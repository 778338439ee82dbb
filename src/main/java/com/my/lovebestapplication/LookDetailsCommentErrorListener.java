/*
 * On a Volley network error while posting a comment it ends the progress dialog via DialogUtil
 * with the saved string, dialog and view, leaving the typed comment and showing no message.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

//评论功能的错误回调
class LookDetailsCommentErrorListener implements Response.ErrorListener {

	private final LookDetailsActivity activity;
	private final String name;
	private final ProgressDialog dialog;
	private final View view;

	LookDetailsCommentErrorListener(LookDetailsActivity activity, String name, ProgressDialog dialog, View view) {
		this.activity = activity;
		this.name = name;
		this.dialog = dialog;
		this.view = view;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		DialogUtil.finishProgress(activity, name, dialog, view);
	}
}
