/*
 * Authenticated follow-init request whose form carries only the user id; the URL, method and both
 * listeners come from the caller and go straight to AuthRequest.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class FollowInitRequest extends AuthRequest {
    final String userId;

    FollowInitRequest(Context context, int method, String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener, String userId) {
        super(context, method, url, listener, errorListener);
        this.userId=userId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> reqMap = new HashMap<String, String>();
        if (userId != null) {
            reqMap.put("user_id", userId);
        }

        return reqMap;
    }
}
