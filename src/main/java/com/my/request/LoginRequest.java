/*
 * An AuthRequest that posts the login form. The three values are fixed at construction and are
 * read by getParams when Volley builds the POST body.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class LoginRequest extends AuthRequest {
    final String loginName;
    final String password;
    final String machineInformation;

    LoginRequest(Context context, int method, String url, Response.Listener<String> listener,
                 Response.ErrorListener errorListener, String loginName,String password, String machineInformation) {
        super(context,method, url, listener, errorListener);
        this.loginName=loginName;
        this.password=password;
        this.machineInformation=machineInformation;
    }

    /**
     * Leaves out any field that is null rather than sending it. A null password therefore produces
     * a form with no password key at all, and an all-null login yields an empty map.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> reqMap = new HashMap<String, String>();
        if(loginName!=null){
            reqMap.put("loginName",loginName);
        }
        if(password!=null){
            reqMap.put("password",password);
        }
        if(machineInformation!=null){
            reqMap.put("machineInformation",machineInformation);
        }
        return reqMap;
    }
}
