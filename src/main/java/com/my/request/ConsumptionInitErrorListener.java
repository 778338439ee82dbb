/*
 * Wraps a caller's error listener for the first consumption-page request. Each failure first goes
 * to RequestManager.handleVolleyError, then a fixed request-timeout toast is shown whatever the
 * error was, and finally the optional delegate receives the same error object.
 */
package com.my.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.storage.RequestManager;

final class ConsumptionInitErrorListener implements Response.ErrorListener {

    final BaseActivity activity;
    final Response.ErrorListener delegate;

    ConsumptionInitErrorListener(BaseActivity activity, Response.ErrorListener delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        RequestManager.handleVolleyError(activity, error);
        TheApplication.showToast(activity, "请求超时!");
        if (delegate != null) {
            delegate.onErrorResponse(error);
        }
    }
}
