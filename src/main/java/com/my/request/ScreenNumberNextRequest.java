/*
 * AuthRequest subclass for a further screen-number page. It carries the movie id together with the
 * same screenNumber and getMovieWay filters as the first page. getParams builds a new map on each
 * call and skips any null field.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class ScreenNumberNextRequest extends AuthRequest{

    final String movieId;
    final String screenNumber;
    final String getMovieWay;

    ScreenNumberNextRequest(Context context, int method, String url, Response.Listener listener, Response.ErrorListener errorListener,
                            String movieId, String screenNumber, String getMovieWay){
        super(context, method, url, listener, errorListener);
        this.movieId = movieId;
        this.screenNumber = screenNumber;
        this.getMovieWay = getMovieWay;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        // For example, id "42", screen "3" and a null way give {movie_id=42, screenNumber=3}; all
        // three null give an empty map.
        if(movieId != null) params.put("movie_id", movieId);
        if(screenNumber != null) params.put("screenNumber", screenNumber);
        if(getMovieWay != null) params.put("getMovieWay", getMovieWay);
        return params;
    }

}
