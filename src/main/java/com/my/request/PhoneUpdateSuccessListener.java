/*
 * Receives the raw body of a successful phone update and passes it, with the activity, listener
 * and callback, to UserInfoApi.parseUserAfterPhone, which saves and reports the user.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

final class PhoneUpdateSuccessListener implements Response.Listener<String>{
    final BaseActivity activity;
    final Response.Listener listener;
    final ResultCallback callback;
    PhoneUpdateSuccessListener(BaseActivity a,Response.Listener l, ResultCallback c){
        activity = a;
        listener = l;
        callback = c;
    }

    @Override
    public void onResponse(String response) {
        UserInfoApi.parseUserAfterPhone(response, activity, listener, callback);
    }
}
