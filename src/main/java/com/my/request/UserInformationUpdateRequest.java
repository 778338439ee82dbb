/*
 * Builds the POST request that changes one profile field. getParams puts the field name under
 * objectType and the new value under updateValue. Each is added only when non-null, so a null
 * value, for example, sends objectType alone rather than an empty updateValue.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class UserInformationUpdateRequest extends AuthRequest{
    final String objectType;
    final String updateValue;

    UserInformationUpdateRequest(Context context, int method, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener, String type, String value) {
        super(context, method, url, listener, errorListener);
        objectType = type;
        updateValue = value;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        if(objectType != null){
            params.put("objectType",objectType);
        }
        if(updateValue != null){
            params.put("updateValue",updateValue);
        }

        return params;
    }
}
