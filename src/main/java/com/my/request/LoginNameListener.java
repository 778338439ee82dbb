/*
 * Success listener for the login-name check. It passes the raw body to
 * CountryPhonesLoader.handleLoginNameResponse, which reports a clean result as haveData(null).
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

final class LoginNameListener implements com.android.volley.Response.Listener<String>
{
    final BaseActivity activity;
    /**
     * Held as given; null is allowed and skipped by the handler.
     */
    final Response.Listener listener;
    final ResultCallback callback;

    LoginNameListener(BaseActivity activity,Response.Listener listener,ResultCallback callback)
    {
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * 响应回调函数
     *
     * @param response
     */
    @Override
    public void onResponse(String response)
    {
        CountryPhonesLoader.handleLoginNameResponse(response,activity,listener,callback);
    }
}
