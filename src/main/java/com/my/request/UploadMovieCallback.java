/*
 * Receives the result of the movie-upload PostTask. On success the raw response goes to
 * MovieTypeUploadApi.parseUploadMovie, which saves the returned user and reports the model. On
 * failure the error's message is shown as a toast when an error object exists, and the error,
 * possibly null, is forwarded to the caller's error listener.
 */
package com.my.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.c.http.ResponseListener;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model2.ResultCallback;

final class UploadMovieCallback implements ResponseListener{
    final BaseActivity activity;
    final Response.Listener listener;
    final ResultCallback callback;
    final Response.ErrorListener errorListener;

    UploadMovieCallback(BaseActivity a, Response.Listener l, ResultCallback c, Response.ErrorListener n){
        activity = a;
        listener = l;
        callback = c;
        errorListener = n;
    }
    @Override
    public void onError(VolleyError error) {
        if(error != null){
            TheApplication.showToast(activity,error.getMessage());
        }
        if(errorListener != null){
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    public void onSuccess(String s) {
        MovieTypeUploadApi.parseUploadMovie(s, activity, listener, callback);
    }
}
