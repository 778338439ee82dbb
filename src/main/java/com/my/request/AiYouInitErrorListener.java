/*
 * Wraps the caller's error listener for the AiYou first-page request. A Volley failure goes first
 * to RequestManager's shared error handling, then a request-timeout toast is shown, and last the
 * same error is forwarded to the caller's listener, if one was given.
 */
package com.my.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.storage.RequestManager;

final class AiYouInitErrorListener implements Response.ErrorListener{

    final BaseActivity activity;
    final Response.ErrorListener listener;

    AiYouInitErrorListener(BaseActivity activity, Response.ErrorListener listener){
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        RequestManager.handleVolleyError(activity, error);
        TheApplication.showToast(activity, "请求超时!");
        if(listener != null) listener.onErrorResponse(error);
    }
}
