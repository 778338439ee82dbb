/*
 * Builds the POST request for the first page of a movie type's list. Volley calls getParams to
 * build the form body, and each value is added only when it is non-null. For example, a null fetch
 * mode sends movieType_id alone rather than an empty getMovieWay field.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class MovieInitRequest2 extends AuthRequest {
    /**
     * Sent as movieType_id; it comes from the movieType_id argument of fetchMoviesInit.
     */
    final String movieTypeId;
    final String movieWay;

    MovieInitRequest2(Context context, int method, String url, Response.Listener<String> listener,
                     Response.ErrorListener errorListener, String id, String way) {
        super(context, method, url, listener, errorListener);
        movieTypeId = id;
        movieWay = way;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        if(movieTypeId != null){
            params.put("movieType_id",movieTypeId);
        }

        if(movieWay != null){
            params.put("getMovieWay",movieWay);
        }

        return params;
    }
}
