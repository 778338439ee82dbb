/*
 * Volley error listener for the type list. A network failure calls showItems(null), the same call
 * TypeListCallback makes on its own failures.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TypeErrorListener implements Response.ErrorListener {

	TypeActivity activity;
	TypeErrorListener(TypeActivity activity){
		this.activity=activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showItems(null);
	}

}
