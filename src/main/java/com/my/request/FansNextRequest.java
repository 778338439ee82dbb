/*
 * Authenticated request for a following page of a user's fans. It posts the user id and the follow
 * id that marks where the next page starts.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class FansNextRequest extends AuthRequest {

    final String userId;
    final String followId;

    FansNextRequest(Context context, int method, String url, Response.Listener<String> responseListener,
                           Response.ErrorListener errorListener, String userId, String followId) {
        super(context, method, url, responseListener, errorListener);
        this.userId = userId;
        this.followId = followId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Each id is checked on its own, so the posted map can hold both, one or neither. For
        // example, a null follow id with user id set sends only user_id, just like the first-page
        // request.
        if (userId != null) {
            params.put("user_id", userId);
        }
        if (followId != null) {
            params.put("follow_id", followId);
        }
        return params;
    }
}
