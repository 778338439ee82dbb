/*
 * Success listener given to the praise request; onResponse leaves the raw response string unused,
 * and the count is applied by CommentPraiseCallback.
 */
package com.my.adapter;

import com.android.volley.Response;

class CommentPraiseSuccessListener implements Response.Listener<String> {
	final CommentAdapter adapter;
	
	CommentPraiseSuccessListener(CommentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onResponse(String response) {

	}
}
