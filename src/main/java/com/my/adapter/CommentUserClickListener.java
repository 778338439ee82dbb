/*
 * Opens OtherUserInformationActivity for a comment's author when the avatar is tapped, passing the
 * id under the extra key user_id; the current activity is not finished, so back returns to it.
 */
package com.my.adapter;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class CommentUserClickListener implements View.OnClickListener {
	final CommentAdapter adapter;
	final String userId;
	
	CommentUserClickListener(CommentAdapter adapter, String user_id) {
		this.adapter = adapter;
		userId = user_id;
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent(adapter.activity, OtherUserInformationActivity.class);
		it.putExtra("user_id", userId);
		adapter.activity.startActivity(it);
	}
}
