/*
 * Authenticated request that posts a movie id as its single form parameter, with the URL and
 * listeners supplied by whoever builds it.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class MovieDetailRequest2 extends AuthRequest {
    final String movieId;

    MovieDetailRequest2(Context context, int method, String url, Response.Listener<String> responseListener,
                        Response.ErrorListener errorListener, String movieId) {
        super(context, method, url, responseListener, errorListener);
        this.movieId = movieId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // A null movie id is dropped rather than sent, so the request then posts an empty
        // parameter map.
        if (movieId != null) {
            params.put("movie_id", movieId);
        }
        return params;
    }
}
