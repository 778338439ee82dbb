/*
 * Handles a failed login request using the Application context. RequestManager processes the error
 * first, then a timeout toast is shown, and the caller's optional listener receives the original
 * error.
 */
package com.my.request;

import android.app.Application;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.TheApplication;
import com.my.storage.RequestManager;

final class LoginErrorListener2 implements Response.ErrorListener {

    final Application application;
    final Response.ErrorListener listener;

    LoginErrorListener2(Application application, Response.ErrorListener listener){
        this.application = application;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Runs for every error type before the toast and the forwarding.
        RequestManager.handleVolleyError(application, error);
        TheApplication.showToast(application, "请求超时!");
        if (listener != null){listener.onErrorResponse(error);}
    }

}
