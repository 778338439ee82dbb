/*
 * Volley string request that sends the current user's id and login key as headers. When no user or
 * value is available, "visitor" is used for both.
 */
package com.my.storage.http;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.my.lovebestapplication.TheApplication;
import com.my.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class AuthRequest extends StringRequest {

    private String loginKey;
    private String userId;

    public AuthRequest(Context context, int method, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

        // Read once at construction, so a later login change does not affect a request already
        // built.
        UserInfo user = TheApplication.getUserInfo(context);
        if (user != null) {
            userId = user.get_id();
            loginKey = user.getLoginKey();
        }
        if (userId == null) {
            userId = "visitor";
        }
        if (loginKey == null) {
            loginKey = "visitor";
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map on every call, so this method sends only these three headers.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/x-www-form-urlencoded");

        /* 添加token */
        headers.put("loginuserid", userId);
        headers.put("loginkey", loginKey);
        return headers;
    }

}
