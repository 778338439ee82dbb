/*
 * Authenticated follow-next request whose form carries the user id and follow_id; the URL, method
 * and listeners are passed straight to AuthRequest.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class FollowNextRequest extends AuthRequest {
    final String userId;
    final String followId;

    FollowNextRequest(Context context, int method, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener, String userId, String followId) {
        super(context, method, url, listener, errorListener);
        this.userId=userId;
        this.followId=followId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> reqMap = new HashMap<String, String>();
        if (userId != null) {
            reqMap.put("user_id", userId);
        }
        if(followId!=null){
            reqMap.put("follow_id",followId);
        }

        return reqMap;
    }
}
