/*
 * Error listener for the follow-init call: it hands the VolleyError to
 * RequestManager.handleVolleyError, shows a timeout toast on the activity, and then passes the
 * same error to the caller's own listener when one was given.
 */
package com.my.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.storage.RequestManager;

final class FollowInitErrorListener implements Response.ErrorListener {
    final BaseActivity activity;
    final Response.ErrorListener errorListener;

    FollowInitErrorListener(BaseActivity activity, Response.ErrorListener errorListener) {
        this.activity = activity;
        this.errorListener = errorListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        RequestManager.handleVolleyError(activity, error);
        TheApplication.showToast(activity, "请求超时!");
        // A null errorListener means the caller wants no error call of its own.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
