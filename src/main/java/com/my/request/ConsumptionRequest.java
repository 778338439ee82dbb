/*
 * Builds an authenticated POST for skin consumption records that sends a single optional form
 * field, status. The transport, authentication and listener wiring all come from AuthRequest.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class ConsumptionRequest extends AuthRequest {

    final String status;

    ConsumptionRequest(Context context, int method, String url,
                       Response.Listener listener, Response.ErrorListener errorListener, String status){
        super(context,method,url,listener,errorListener);
        this.status = status;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String,String> map = new HashMap<>();
        // A null status leaves the map empty, so the request goes out with no form fields rather
        // than an empty status value.
        if (status != null){
            map.put("status", status);
        }
        return map;
    }

}
