/*
 * AuthRequest subclass for a further AiYou page. It keeps the movie id handed in by
 * fetchNextMovies and sends it as its only parameter.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class AiYouNextRequest extends AuthRequest{

    final String movieId;

    AiYouNextRequest(Context context, int method, String url, Response.Listener listener,
                            Response.ErrorListener errorListener, String movieId){
        super(context, method, url, listener, errorListener);
        this.movieId = movieId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        // A null id is left out and gives an empty map; an id of "42" gives {movie_id=42}.
        if(movieId != null) params.put("movie_id", movieId);
        return params;
    }

}
