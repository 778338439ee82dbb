/*
 * POST request for the initial set of a user's movies in one category.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class UserMoviesRequest extends AuthRequest
{

    final String userId;
    final String movieWay;

    UserMoviesRequest(Context mContext, int method, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener, String userId, String movieWay)
    {
        super(mContext, method, url, listener, errorListener);
        this.userId = userId;
        this.movieWay = movieWay;
    }

    @Override
    protected Map<String, String> getParams()
    {
        // Null fields are skipped, so absent values are not sent. For example, userId "5" with
        // movieWay "2" gives {user_id=5, getMovieWay=2}, while movieWay null gives {user_id=5}.
        Map<String, String> params = new HashMap<>();
        if (userId != null)
        {
            params.put("user_id", userId);
        }
        if (movieWay != null)
        {
            params.put("getMovieWay", movieWay);
        }
        return params;
    }
}
