/*
 * Builds the POST request for the movie type list. getParams returns an empty map, so no form
 * fields are added.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class MovieTypesRequest2 extends AuthRequest {
    MovieTypesRequest2(Context context, int method, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        super(context, method, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() {
        return new HashMap<String, String>();
    }
}
