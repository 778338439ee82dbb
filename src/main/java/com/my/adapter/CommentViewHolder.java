/*
 * Caches the views of one comment row so getView avoids repeated findViewById calls; stored as the
 * row view's tag and read back by getViewHolder.
 */
package com.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.my.views.RoundedVolleyImageView;

class CommentViewHolder {
	final CommentAdapter adapter;
	RoundedVolleyImageView avatarView;
	TextView nameText;
	TextView contentText;
	TextView timeText;
	TextView praiseCountText;
	ImageView praiseIcon;
	
	
	CommentViewHolder(CommentAdapter adapter) {
		this.adapter = adapter;
	}

}
