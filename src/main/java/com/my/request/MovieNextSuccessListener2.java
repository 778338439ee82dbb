/*
 * Receives the raw body of a successful next-batch request and passes it, with the activity,
 * listener and callback it holds, to MovieListRequests.parseMoviesNext, which parses the body and
 * notifies both.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

/**
 * 下拉更多, 获取下一组影片
 */
final class MovieNextSuccessListener2 implements Response.Listener<String>{
    final BaseActivity activity;
    final Response.Listener listener;
    final ResultCallback callback;

    MovieNextSuccessListener2(BaseActivity a, Response.Listener l, ResultCallback c){
        activity = a;
        listener = l;
        callback = c;
    }

    @Override
    public void onResponse(String response) {
        MovieListRequests.parseMoviesNext(response, activity, listener, callback);
    }
}
