/*
 * Volley error listener for loading more fans; on any error it hides the list's load-more footer
 * and shows nothing else.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 网络错误监听器
 */
class FansUserErrorHandler implements Response.ErrorListener {

	final FansUserActivity activity;
	
	FansUserErrorHandler(FansUserActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.listView.hideLoadMore();
	}

	
}
