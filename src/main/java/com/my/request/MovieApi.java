/*
 * Loads a feature's movies in two kinds of calls. getMovieInit fetches an initial batch for a
 * feature name and a fetching way. getMovieNext sends the same two values plus a movie id. Both
 * check connectivity, then queue their own request type under the caller's tag with matching
 * success and error listeners. Those listeners call back into handleMovieInitResult or
 * handleMovieNextResult, which share one flow and differ only in the Gson model that turns the
 * body into a Movie list.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.model2.BaseGsonModel;
import com.my.model2.FeatureMoviesInitGsonModel;
import com.my.model2.FeatureMoviesNextGsonModel;
import com.my.model2.ResultCallback;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class MovieApi {

    public static void getMovieInit(String requestTag, BaseActivity activity,
                                     String featureName, String getMovieWay,
                                     Response.Listener<String> listener, Response.ErrorListener errorListener,
                                     ResultCallback resultListener) {
        // Offline: no request is queued, a network toast is shown and the error listener, if
        // present, gets null rather than a VolleyError.
        if (!NetworkUtils.isNetworkAvailable(activity)){
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null){
                errorListener.onErrorResponse(null);
            }
        } else{
            String url = "http://203.0.113.11:4148/searchDetalisActivity_getFeatureMoviesInit";
            MovieInitRequest request = new MovieInitRequest(activity, Request.Method.POST, url,
                    new MovieInitSuccessListener(activity, listener, resultListener),
                    new MovieInitErrorListener(activity, errorListener),
                    featureName, getMovieWay);
            // The queue comes from the application object, while the listeners keep a reference to
            // the activity.
            RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
        }
    }

    /**
     * Takes the same parameters as getMovieInit plus movieId, which MovieNextRequest sends as
     * movie_id; a null value leaves that field out.
     */
    public static void getMovieNext(String requestTag, BaseActivity activity, String movieId,
                                     String featureName, String getMovieWay,
                                     Response.Listener<String> listener, Response.ErrorListener errorListener,
                                     ResultCallback resultListener) {
        if (!NetworkUtils.isNetworkAvailable(activity)){
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null){
                errorListener.onErrorResponse(null);
            }
        } else{
            String url = "http://203.0.113.11:4148/searchDetalisActivity_getFeatureMoviesNext";
            MovieNextRequest request = new MovieNextRequest(activity, Request.Method.POST, url,
                    new MovieNextSuccessListener(activity, listener, resultListener),
                    new MovieNextErrorListener(activity, errorListener),
                    movieId, featureName, getMovieWay);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
        }
    }

    static void handleMovieInitResult(String result, BaseActivity activity, Response.Listener<String> listener,
                                     ResultCallback resultListener) {
        // resultListener is handed to BaseGsonModel so it can act on error bodies; haveData is
        // reached only when the check returns false.
        boolean isError = BaseGsonModel.isBaseGsonModelHaveErrorOrResult(result, resultListener);
        if (!isError){
            List<Movie> moviesList = FeatureMoviesInitGsonModel.getMoviesFromGsonModel(result);
            if (resultListener != null){resultListener.haveData(moviesList);}
        }
        // Called after haveData for every reply, so the raw listener also sees error bodies.
        if (listener != null){listener.onResponse(result);}
    }

    static void handleMovieNextResult(String result, BaseActivity activity, Response.Listener<String> listener,
                                      ResultCallback resultListener) {
        boolean isError = BaseGsonModel.isBaseGsonModelHaveErrorOrResult(result, resultListener);
        if (!isError){
            // Same flow as the init handler, except that FeatureMoviesNextGsonModel parses the
            // body.
            List<Movie> moviesList = FeatureMoviesNextGsonModel.getMoviesFromGsonModel(result);
            if (resultListener != null){resultListener.haveData(moviesList);}
        }
        if (listener != null){listener.onResponse(result);}
    }

}
