/*
 * Builds an authenticated POST that carries login credentials as form fields: _id, password and
 * machineInformation.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class LoginByIdRequest extends AuthRequest {

    final String id;
    final String password;
    final String machineInformation;

    LoginByIdRequest(Context context, int method, String url,
                     Response.Listener listener, Response.ErrorListener errorListener,
                     String id, String password, String machineInformation){
        super(context,method,url,listener,errorListener);
        this.id = id;
        this.password = password;
        this.machineInformation = machineInformation;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String,String> map = new HashMap<>();
        // The id goes out under the key _id. Each field is added only when non-null, so a null
        // machineInformation yields a two-entry map and that field is absent rather than empty.
        if (id != null){
            map.put("_id", id);
        }
        if (password != null){
            map.put("password", password);
        }
        if (machineInformation != null){
            map.put("machineInformation", machineInformation);
        }
        return map;
    }

}
