/*
 * AuthRequest subclass for the first MostHot movie page. It sends no parameters, so getParams
 * always builds a new empty map.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class MostHotInitRequest extends AuthRequest{

    MostHotInitRequest(Context context, int method, String url, Response.Listener listener, Response.ErrorListener errorListener){
        super(context, method, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams() {
        return new HashMap();
    }

}
