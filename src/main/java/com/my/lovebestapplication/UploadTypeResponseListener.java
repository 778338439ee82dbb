/*
 * Volley string listener for the movie type fetch that ignores the response body.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class UploadTypeResponseListener implements Response.Listener<String> {
	UploadClickListener parent;
	UploadTypeResponseListener(UploadClickListener parent) {
		this.parent=parent;
	}
	@Override
	public void onResponse(String response) {
		
	}
}
