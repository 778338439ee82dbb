/*
 * POST request for the following set of a user's movies, carrying a movie id, a user id and a
 * movie way.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class NextUserMoviesRequest extends AuthRequest
{

    final String movieId;
    /**
     * Sent under the key user_id despite the field name.
     */
    final String userId2;
    final String movieWay;

    NextUserMoviesRequest(Context mContext, int method, String url, Response.Listener<String> listener,
                          Response.ErrorListener errorListener, String movieId, String userId2, String movieWay)
    {
        super(mContext, method, url, listener, errorListener);
        this.movieId = movieId;
        this.userId2 = userId2;
        this.movieWay = movieWay;
    }

    @Override
    protected Map<String, String> getParams()
    {
        // Each non-null field becomes one form field, and null fields are omitted. For example,
        // movieId "30", userId2 "5" and movieWay null give {movie_id=30, user_id=5}.
        Map<String, String> params = new HashMap<>();
        if (movieId != null)
        {
            params.put("movie_id", movieId);
        }
        if (userId2 != null)
        {
            params.put("user_id", userId2);
        }
        if (movieWay != null)
        {
            params.put("getMovieWay", movieWay);
        }
        return params;
    }
}
