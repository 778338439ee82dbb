/*
 * Success listener for the follow-init call: it parses nothing itself and passes the raw reply,
 * with the activity, the caller's listener and the Gson callback it was built with, to
 * FollowApi.handleFollowInitResponse.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

final class FollowInitResponseListener
        implements Response.Listener<String> {
    final BaseActivity activity;
    final Response.Listener responseListener;
    final ResultCallback gsonCallback;

    FollowInitResponseListener(BaseActivity activity,Response.Listener responseListener,ResultCallback gsonCallback){
        this.activity=activity;
        this.responseListener=responseListener;
        this.gsonCallback=gsonCallback;
    }

    @Override
    public void onResponse(String response) {
        FollowApi.handleFollowInitResponse(response,activity, responseListener,
                gsonCallback);
    }
}
