/*
 * AuthRequest for whatever method, URL and listeners the caller supplies, sending no form
 * parameters of its own.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class NoParamsRequest extends AuthRequest
{

    NoParamsRequest(Context mContext, int method, String url, Response.Listener<String> listener,
                    Response.ErrorListener errorListener)
    {
        super(mContext, method, url, listener, errorListener);
    }

    @Override
    protected Map<String, String> getParams()
    {
        // A new empty map is returned on each call.
        Map<String, String> params = new HashMap<>();
        return params;
    }
}
