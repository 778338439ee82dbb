/*
 * Volley error listener whose onErrorResponse does nothing, so any error passed to it is dropped.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EmptyErrorListener implements Response.ErrorListener {

	@Override
	public void onErrorResponse(VolleyError error) {

	}

}
