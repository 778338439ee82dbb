/*
 * Authenticated request for the first page of a user's fans, posting the user id as its only form
 * parameter.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class FansInitRequest extends AuthRequest {

    final String userId;

    FansInitRequest(Context context, int method, String url, Response.Listener<String> responseListener,
                           Response.ErrorListener errorListener, String userId) {
        super(context, method, url, responseListener, errorListener);
        this.userId = userId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // A null user id is omitted, not sent as an empty value, so the server then receives no
        // parameters at all.
        if (userId != null) {
            params.put("user_id", userId);
        }
        return params;
    }
}
