/*
 * Authenticated request that posts a country phone code and a phone number as form parameters,
 * under the keys countryPhoneCode and phoneNumber.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class SmsCodeRequest extends AuthRequest {
    final String countryPhoneCode;
    final String phoneNumber;

    SmsCodeRequest(Context context, int method, String url, Response.Listener<String> responseListener,
                   Response.ErrorListener errorListener, String countryPhoneCode, String phoneNumber) {
        super(context, method, url, responseListener, errorListener);
        this.countryPhoneCode = countryPhoneCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Each value is added only when non-null and independently of the other. For example, a
        // null country code with a number set posts only phoneNumber, and both null posts an empty
        // map.
        if (countryPhoneCode != null) {
            params.put("countryPhoneCode", countryPhoneCode);
        }
        if (phoneNumber != null) {
            params.put("phoneNumber", phoneNumber);
        }
        return params;
    }
}
