/*
 * Builds an authenticated POST that sends objectType and loginName as form fields, with
 * AuthRequest supplying the rest of the request behaviour.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class ObjectLoginRequest extends AuthRequest {

    final String objectType;
    final String loginName;

    ObjectLoginRequest(Context context, int method, String url,
                       Response.Listener listener, Response.ErrorListener errorListener,
                       String objectType, String loginName){
        super(context,method,url,listener,errorListener);
        this.objectType = objectType;
        this.loginName = loginName;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String,String> map = new HashMap<>();
        // Null values are left out of the map rather than sent; when both are null the form body
        // is empty.
        if (objectType != null){
            map.put("objectType", objectType);
        }
        if (loginName != null){
            map.put("loginName", loginName);
        }
        return map;
    }

}
