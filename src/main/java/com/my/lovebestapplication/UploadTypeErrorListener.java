/*
 * Volley error listener for the movie type fetch whose onErrorResponse is empty, so errors get no
 * handling here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UploadTypeErrorListener implements Response.ErrorListener {
	UploadClickListener parent;
	UploadTypeErrorListener(UploadClickListener parent){
		this.parent=parent;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
