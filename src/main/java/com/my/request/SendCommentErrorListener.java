/*
 * Failure path for MovieRequests.sendComment. It runs RequestManager's shared error handling,
 * shows a fixed toast on the activity, and then hands the same VolleyError to the caller's
 * listener when one was given.
 */
package com.my.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.storage.RequestManager;

final class SendCommentErrorListener implements Response.ErrorListener {

    final BaseActivity activity;
    final Response.ErrorListener errorListener;

    SendCommentErrorListener(BaseActivity activity,
                                Response.ErrorListener errorListener) {
        this.activity = activity;
        this.errorListener = errorListener;
    }

    /**
     * The caller's listener runs after the toast and receives the original error unchanged.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        RequestManager.handleVolleyError(activity, volleyError);
        TheApplication.showToast(activity, "\u8bf7\u6c42\u8d85\u65f6!");
        if (errorListener != null) {
            errorListener.onErrorResponse(volleyError);
        }
    }
}
