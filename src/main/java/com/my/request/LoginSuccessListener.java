/*
 * Receives a successful login reply and forwards the raw body, the application and both caller
 * callbacks to LoginApi2.handleLoginResult, which parses and saves the user before notifying the
 * callbacks.
 */
package com.my.request;

import android.app.Application;

import com.android.volley.Response;
import com.my.model2.ResultCallback;

final class LoginSuccessListener implements Response.Listener<String> {

    final Application application;
    final Response.Listener listener;
    final ResultCallback resultListener;

    LoginSuccessListener(Application application, Response.Listener listener, ResultCallback resultListener){
        this.application = application;
        this.listener = listener;
        this.resultListener = resultListener;
    }

    @Override
    public void onResponse(String result) {
        LoginApi2.handleLoginResult(result, application, listener, resultListener);
    }

}
