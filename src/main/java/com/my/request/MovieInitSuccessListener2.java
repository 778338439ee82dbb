/*
 * Receives the raw body of a successful init request and passes it on, with the activity, listener
 * and callback it was built with, to MovieListRequests.parseMoviesInit, which does all parsing and
 * notification.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

/**
 * 专题界面初始化时的影片请求
 */
final class MovieInitSuccessListener2 implements Response.Listener<String>{
    final BaseActivity activity;
    final Response.Listener listener;
    final ResultCallback callback;

    MovieInitSuccessListener2(BaseActivity a, Response.Listener l, ResultCallback c){
        activity = a;
        listener = l;
        callback = c;
    }

    @Override
    public void onResponse(String response) {
        MovieListRequests.parseMoviesInit(response, activity, listener, callback);
    }
}
