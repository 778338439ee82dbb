/*
 * POST request carrying the email registration form; AuthRequest supplies everything else.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class RegisterRequest extends AuthRequest
{
    final String email;
    final String password;
    final String userName;
    final String machineInformation;

    RegisterRequest(Context mContext, int method, String url, Response.Listener<String> listener,
                    Response.ErrorListener errorListener, String email, String password, String userName, String machineInformation)
    {
        super(mContext, method, url, listener, errorListener);

        this.email = email;
        this.password = password;
        this.userName = userName;
        this.machineInformation = machineInformation;
    }

    @Override
    protected Map<String, String> getParams()
    {
        // Each non-null field becomes a form field under its own key, and null fields are dropped
        // rather than sent empty. With all four set, the map holds email, password, userName and
        // machineInformation; with userName null, it holds only the other three.
        Map<String, String> params = new HashMap<>();
        if (email != null)
        {
            params.put("email", email);
        }
        if (password != null)
        {
            params.put("password", password);
        }
        if (userName != null)
        {
            params.put("userName", userName);
        }
        if (machineInformation != null)
        {
            params.put("machineInformation", machineInformation);
        }
        return params;
    }
}
