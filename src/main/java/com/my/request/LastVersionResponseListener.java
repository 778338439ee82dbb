/*
 * Success listener for the last-version call: the raw reply string goes, with the activity,
 * listener and callback given at construction, to AppVersionApi.handleLastVersionResponse, which
 * does all the work.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

final class LastVersionResponseListener implements Response.Listener<String> {

    final BaseActivity activity;
    final Response.Listener listener;
    final ResultCallback callback;

    LastVersionResponseListener(BaseActivity activity, Response.Listener listener, ResultCallback callback) {
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        AppVersionApi.handleLastVersionResponse(response, activity, listener, callback);
    }

}
