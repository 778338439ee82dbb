/*
 * AuthRequest subclass that carries one package name and sends it under the key packageName. A
 * null name yields an empty parameter map, while "a.b" yields {packageName=a.b}; the map is
 * rebuilt on every getParams call.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class PackageNameRequest extends AuthRequest{

    final String packageName;

    PackageNameRequest(Context context, int method, String url, Response.Listener listener,
                       Response.ErrorListener errorListener, String packageName){
        super(context, method, url, listener, errorListener);
        this.packageName = packageName;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        if(packageName != null) params.put("packageName", packageName);
        return params;
    }

}
