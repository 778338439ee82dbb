/*
 * Builds an authenticated POST for the initial batch of a feature's movies, sending featureName
 * and getMovieWay as form fields.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class MovieInitRequest extends AuthRequest {

    final String featureName;
    final String getMovieWay;

    MovieInitRequest(Context context, int method, String url,
                                 Response.Listener listener, Response.ErrorListener errorListener,
                                 String featureName, String getMovieWay){
        super(context,method,url,listener,errorListener);
        this.featureName = featureName;
        this.getMovieWay = getMovieWay;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String,String> map = new HashMap<>();
        // Each field is added only when non-null. With a null getMovieWay, for example, the map
        // holds just featureName and the server receives a single field.
        if (featureName != null) {
            map.put("featureName", featureName);
        }
        if (getMovieWay != null) {
            map.put("getMovieWay", getMovieWay);
        }
        return map;
    }

}
