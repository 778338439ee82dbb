/*
 * Receives a successful skin consumption reply and hands the raw body, the activity and both
 * caller callbacks to SkinApi.handleUserResult. That method parses a UserInfo from the body, saves
 * it and then notifies the callbacks.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

final class ConsumptionSuccessListener implements Response.Listener<String> {

    final BaseActivity activity;
    final Response.Listener listener;
    final ResultCallback resultListener;

    ConsumptionSuccessListener(BaseActivity activity, Response.Listener listener, ResultCallback resultListener){
        this.activity = activity;
        this.listener = listener;
        this.resultListener = resultListener;
    }

    @Override
    public void onResponse(String result) {
        SkinApi.handleUserResult(result, activity, listener, resultListener);
    }

}
