/*
 * Volley error listener for a praise request: on a network error it only closes the progress state
 * opened in CommentAdapter.praise, using the same tag, dialog and view, and shows no message.
 */
package com.my.adapter;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class CommentPraiseErrorListener implements Response.ErrorListener {
	String tag;
	ProgressDialog dialog;
	View itemView;
	final CommentAdapter adapter;
	
	CommentPraiseErrorListener(CommentAdapter adapter, String tag, ProgressDialog dialog, View itemView) {
		this.adapter = adapter;
		this.tag = tag;
		this.dialog = dialog;
		this.itemView = itemView;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		DialogUtil.finishProgress(adapter.activity, tag, dialog, itemView);
	}
}
