/*
 * Builds an authenticated POST for a follow-up batch of a feature's movies, sending movieId,
 * featureName and getMovieWay as form fields.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class MovieNextRequest extends AuthRequest {

    final String movieId;
    final String featureName;
    final String getMovieWay;

    MovieNextRequest(Context context, int method, String url,
                     Response.Listener listener, Response.ErrorListener errorListener,
                     String movieId, String featureName, String getMovieWay){
        super(context,method,url,listener,errorListener);
        this.movieId = movieId;
        this.featureName = featureName;
        this.getMovieWay = getMovieWay;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String,String> map = new HashMap<>();
        // The movie id goes out under the key movie_id. Null fields are omitted rather than sent
        // empty, so with all three null the request carries no form fields at all.
        if (movieId != null) {
            map.put("movie_id", movieId);
        }
        if (featureName != null) {
            map.put("featureName", featureName);
        }
        if (getMovieWay != null) {
            map.put("getMovieWay", getMovieWay);
        }
        return map;
    }

}
