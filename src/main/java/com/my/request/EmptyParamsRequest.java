/*
 * Generic authenticated request that posts no form parameters: getParams builds a new empty map on
 * each call, leaving the URL, method and listeners entirely to whoever constructs it.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class EmptyParamsRequest extends AuthRequest {
    EmptyParamsRequest(Context context, int method, String url, Response.Listener<String> responseListener,
                       Response.ErrorListener errorListener) {
        super(context, method, url, responseListener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() {
        return new HashMap<>();
    }
}
