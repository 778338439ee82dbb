/*
 * Sends a target id and comment text for the call made by MovieRequests.sendComment; AuthRequest
 * does the actual sending.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class SendCommentRequest extends AuthRequest {
    final String targetId;
    final String content;
    SendCommentRequest(Context context, int method, String url
            , Response.Listener listener
            , Response.ErrorListener errorListener
            , String targetId
            , String content) {
        super(context, method, url, listener, errorListener);
        this.targetId = targetId;
        this.content = content;
    }
    /**
     * Each field goes in only when non-null. For example, targetId "12" with null content gives a
     * map holding only target_id=12, and with both null the map is empty.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        if (targetId != null) {
            map.put("target_id", targetId);
        }
        if (content != null) {
            map.put("content", content);
        }
        return map;
    }
}
