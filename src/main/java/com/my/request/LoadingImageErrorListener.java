/*
 * Reports a failed loading-image request to RequestManager.handleVolleyError and then to the
 * caller's error listener, if one was given. Unlike the other error listeners here, it shows no
 * toast and does not touch the image view.
 */
package com.my.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.BaseActivity;
import com.my.storage.RequestManager;

final class LoadingImageErrorListener implements Response.ErrorListener {
    final BaseActivity activity;
    final Response.ErrorListener errorListener;

    LoadingImageErrorListener(BaseActivity activity, Response.ErrorListener errorListener) {
        this.activity = activity;
        this.errorListener = errorListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        RequestManager.handleVolleyError(activity, error);
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
