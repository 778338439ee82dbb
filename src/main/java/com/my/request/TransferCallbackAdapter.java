/*
 * Connects a DownloadTask's ResponseListener callbacks to the Volley-style listeners and
 * ResultCallback that MovieRequests.downloadFile received. Success goes through
 * MovieRequests.handleDownloadStatusResponse. Failure shows the error's message as a toast and is
 * then forwarded to the caller.
 */
package com.my.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.c.http.ResponseListener;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model2.ResultCallback;

final class TransferCallbackAdapter implements ResponseListener {

    final BaseActivity activity;
    final Response.Listener responseListener;
    final ResultCallback callback;
    final Response.ErrorListener errorListener;

    TransferCallbackAdapter(BaseActivity activity,
                                    Response.Listener responseListener,
                                    ResultCallback callback,
                                    Response.ErrorListener errorListener) {
        this.activity =activity;
        this.responseListener = responseListener;
        this.callback = callback;
        this.errorListener = errorListener;
    }

    /**
     * A null error shows no toast but is still forwarded as null, so errorListener must accept
     * null.
     */
    @Override
    public void onError(VolleyError error) {
        if (error != null) {
            TheApplication.showToast(activity, error.getMessage());
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /**
     * The suppression covers passing the raw Response.Listener field where a
     * Response.Listener<String> is expected.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String responseStr) {
        MovieRequests.handleDownloadStatusResponse(responseStr, activity, responseListener, callback);
    }
}
