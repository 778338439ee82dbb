/*
 * Builds the POST request for the next batch of a movie type's list. Volley reads getParams for
 * the form body, which carries the movie id, the type id and the fetch mode. Each key is added
 * only when its value is non-null, so a null movie id, for example, sends just movieType_id and
 * getMovieWay.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class MovieNextRequest2 extends AuthRequest {
    final String movieId;
    final String movieTypeId;
    final String movieWay;

    MovieNextRequest2(Context context, int method, String url, Response.Listener<String> listener,
                     Response.ErrorListener errorListener, String mId, String id, String way) {
        super(context, method, url, listener, errorListener);
        movieId = mId;
        movieTypeId = id;
        movieWay = way;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        if(movieId != null){
            params.put("movie_id",movieId);
        }

        if(movieTypeId != null){
            params.put("movieType_id",movieTypeId);
        }

        if(movieWay != null){
            params.put("getMovieWay",movieWay);
        }

        return params;
    }
}
