/*
 * Sends a target id for the collection call made by MovieRequests.doCollection; sending is left to
 * AuthRequest.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class DoCollectionRequest extends AuthRequest {
    final String targetId;
    DoCollectionRequest(Context context, int method, String url
            , Response.Listener listener
            , Response.ErrorListener errorListener
            , String targetId) {
        super(context, method, url, listener, errorListener);
        this.targetId = targetId;
    }
    /**
     * A fresh map per call; a null targetId gives an empty map rather than a target_id key with no
     * value.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        if (targetId != null) {
            map.put("target_id", targetId);
        }
        return map;
    }
}
