/*
 * Builds an authenticated POST for phone registration that sends up to five form fields:
 * countryPhoneCode, phoneNumber, password, userName and machineInformation.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class RegisterByPhoneRequest extends AuthRequest {

    final String countryPhoneCode;
    final String phoneNumber;
    final String password;
    final String userName;
    final String machineInformation;

    RegisterByPhoneRequest(Context context, int method, String url,
                           Response.Listener listener, Response.ErrorListener errorListener,
                           String countryPhoneCode, String phoneNumber, String password,
                           String userName, String machineInformation){
        super(context,method,url,listener,errorListener);
        this.countryPhoneCode = countryPhoneCode;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.userName = userName;
        this.machineInformation = machineInformation;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String,String> map = new HashMap<>();
        // Each field is checked separately and added only when non-null. A call with a null
        // userName and a null machineInformation therefore sends three fields, and those two keys
        // are absent rather than empty.
        if (countryPhoneCode != null){
            map.put("countryPhoneCode", countryPhoneCode);
        }
        if (phoneNumber != null){
            map.put("phoneNumber", phoneNumber);
        }
        if (password != null){
            map.put("password", password);
        }
        if (userName != null){
            map.put("userName", userName);
        }
        if (machineInformation != null){
            map.put("machineInformation", machineInformation);
        }
        return map;
    }

}
