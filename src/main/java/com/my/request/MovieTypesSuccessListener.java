/*
 * Receives the raw body of a successful movie-types request and passes it, with the activity,
 * listener and callback, to MovieTypeUploadApi.parseMovieTypes for parsing and notification.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

final class MovieTypesSuccessListener implements Response.Listener<String>{
    final BaseActivity activity;
    final Response.Listener listener;
    final ResultCallback callback;

    MovieTypesSuccessListener(BaseActivity a, Response.Listener l, ResultCallback c){
        activity = a;
        listener = l;
        callback = c;
    }

    @Override
    public void onResponse(String response) {
        MovieTypeUploadApi.parseMovieTypes(response,activity,listener, callback);
    }
}
