/*
 * Handles a failed movie-types request. It first passes the error to
 * RequestManager.handleVolleyError and forwards it to the caller, then loads the cached types for
 * the same URL. The caller therefore hears the error and, right after it, gets a listener and
 * callback call carrying the cached data.
 */
package com.my.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;
import com.my.storage.RequestManager;

final class MovieTypesErrorListener2 implements Response.ErrorListener{
    final BaseActivity activity;
    final Response.ErrorListener errorListener;
    final Response.Listener listener;
    final ResultCallback callback;

    MovieTypesErrorListener2(BaseActivity a, Response.ErrorListener l, Response.Listener listener, ResultCallback c){
        activity = a;
        errorListener = l;
        this.listener = listener;
        callback = c;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        RequestManager.handleVolleyError(activity, error);
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        // This URL must equal the one in fetchMovieTypes, because it forms the cache key.
        MovieTypeUploadApi.requestMovieTypes(activity, "http://203.0.113.10:4148/uploadActivity_getMovieTypes", listener, callback);
    }
}
