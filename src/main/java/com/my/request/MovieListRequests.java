/*
 * Loads a movie type's list in pages: fetchMoviesInit gets the first batch and fetchMoviesNext
 * gets a later one. Each first checks for a network, then builds a POST request whose success
 * listener leads back into parseMoviesInit or parseMoviesNext, and queues it under the caller's
 * tag through RequestManager. With no network nothing is queued; a toast is shown and the error
 * listener receives null. The parse methods turn the JSON into Movie lists for the ResultCallback,
 * then always pass the raw string to the plain listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.model2.BaseGsonModel;
import com.my.model2.ResultCallback;
import com.my.model2.TypeMoviesInitGsonModel;
import com.my.model2.TypeMoviesNextGsonModel;
import com.my.model.Movie;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class MovieListRequests {

    public static void fetchMoviesInit(String requestTag,
                                       BaseActivity activity, String movieType_id, String getMovieWay,
                                       Response.Listener<String> listener,
                                       Response.ErrorListener errorListener,
                                       ResultCallback callback){
        if(NetworkUtils.isNetworkAvailable(activity)){//有网络
            String url = "http://203.0.113.10:4148/typeActivity_getMoviesInitForMovieType";
            MovieInitRequest2 request = new MovieInitRequest2(activity, Request.Method.POST,url,
                    new MovieInitSuccessListener2(activity, listener, callback), new MovieInitErrorListener2(
                    activity,errorListener),movieType_id, getMovieWay);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
        } else {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            // Callers must accept a null VolleyError, because this is how the offline case reaches
            // them when no request was made.
            if(errorListener != null)
                errorListener.onErrorResponse(null);
        }
    }

    public static void fetchMoviesNext(String requestTag,
                                       BaseActivity activity,
                                       String movie_id, String movieType_id, String getMovieWay,
                                       Response.Listener<String> listener,
                                       Response.ErrorListener errorListener,
                                       ResultCallback callback){
        if(NetworkUtils.isNetworkAvailable(activity)){//有网络
            String url = "http://203.0.113.10:4148/typeActivity_getMoviesNextForMovieType";
            // movie_id is sent alongside the type id and fetch mode. MovieNextRequest2 adds each
            // of them to the form only when it is non-null.
            MovieNextRequest2 request = new MovieNextRequest2(activity, Request.Method.POST,url,
                    new MovieNextSuccessListener2(activity, listener, callback), new MovieNextErrorListener2(
                    activity,errorListener),movie_id, movieType_id, getMovieWay);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
        } else {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if(errorListener != null)
                errorListener.onErrorResponse(null);
        }
    }

    static void parseMoviesInit(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback){
        // When this check returns true, nothing is parsed and haveData is not called here;
        // anything the callback receives in that case comes from isBaseGsonModelHaveErrorOrResult,
        // which is handed the callback.
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)){
            List<Movie> movies = TypeMoviesInitGsonModel.getMoviesFromGsonModel(response);
            if (callback != null) {
                callback.haveData(movies);
            }
        }
        // Runs for every response, whatever the check returned, and after haveData, so the
        // listener gets the raw string once the callback has had the parsed list.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    static void parseMoviesNext(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback){
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)){
            List<Movie> movies = TypeMoviesNextGsonModel.getMoviesFromGsonModel(response);
            if (callback != null) {
                callback.haveData(movies);
            }
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
