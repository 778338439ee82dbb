/*
 * Relays a praise-icon tap to CommentAdapter.praise with the row position and comment id fixed
 * when the row was bound, plus the tapped view.
 */
package com.my.adapter;

import android.view.View;

class CommentPraiseClickListener implements View.OnClickListener {
	final CommentAdapter adapter;
	final int position;
	final String commentId;
	
	CommentPraiseClickListener(CommentAdapter adapter, int position, String commentId) {
		this.adapter = adapter;
		this.position = position;
		this.commentId = commentId;
	}

	@Override
	public void onClick(View v) {
		adapter.praise(position, v, commentId);
	}

}
