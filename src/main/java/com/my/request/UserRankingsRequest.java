/*
 * Builds the POST request for a user's rankings. getParams sends user_id when it is non-null and
 * an empty form body otherwise, so a null id never sends an empty field.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class UserRankingsRequest extends AuthRequest{
    final String userId;

    UserRankingsRequest(Context context, int method, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener, String user_id) {
        super(context, method, url, listener, errorListener);
        userId = user_id;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        if(userId != null){
            params.put("user_id",userId);
        }
        return params;
    }
}
