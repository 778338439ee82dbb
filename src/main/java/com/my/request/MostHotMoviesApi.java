/*
 * Starts the MostHot movie list requests and handles their replies. A fetch method checks
 * connectivity, builds a POST request whose response and error wrappers hold the caller's listener
 * and callback, and queues it in RequestManager under the given tag. Volley later calls the
 * response wrapper, which calls back into parseInitMovies or parseNextMovies. These hand parsed
 * data to the callback before giving the raw JSON to the listener. The first page needs no input;
 * a further page is asked for by movie id.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.model2.BaseGsonModel;
import com.my.model2.MostHotGsonModel;
import com.my.model2.MostHotMoviesNextGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;
import com.my.storage.http.AuthRequest;

import java.util.List;

public class MostHotMoviesApi{

    public static void fetchInitMovies(String requestTag, BaseActivity activity,
                                       Response.Listener<String> listener,
                                       Response.ErrorListener errorListener, ResultCallback callback){

        // Offline calls never reach Volley. The caller's listener gets null directly, without the
        // wrapper's shared handling or timeout toast.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            // No network: report the failure without a VolleyError
            if(errorListener != null) errorListener.onErrorResponse(null);
            return;
        }

        AuthRequest request = new MostHotInitRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/mainActivity_fragment_mostHot_getMoviesInitForMostHot",
                new MostHotInitResponseListener(activity, listener, callback),
                new MostHotInitErrorListener(activity, errorListener));

        // Queued through the manager taken from the Application. Success or failure comes back
        // later only through the wrappers built above.
        RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
    }

    public static void fetchNextMovies(String requestTag, BaseActivity activity, String movieId,
                                       Response.Listener<String> listener, Response.ErrorListener errorListener,
                                       ResultCallback callback){

        // Same offline path as the first-page fetch: toast, null error to the caller, and no
        // request.
        if(!NetworkUtils.isNetworkAvailable(activity)){
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if(errorListener != null) errorListener.onErrorResponse(null);
            return;
        }

        AuthRequest request = new MostHotNextRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/mainActivity_fragment_mostHot_getMoviesNextForMostHot",
                new MostHotNextResponseListener(activity, listener, callback),
                new MostHotNextErrorListener(activity, errorListener),
                movieId);

        RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
    }

    static void parseInitMovies(String jsonMovies, BaseActivity activity,
                          Response.Listener<String> listener, ResultCallback callback){

        // The JSON is parsed into MostHotGsonModel only when the base check returns false; a true
        // result skips parsing and haveData.
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(jsonMovies, callback)){
            MostHotGsonModel gsonModel = MostHotGsonModel
                    .getMainActivity_Fragment_YouPai_GetMoviesInitForAiYou_GsonModel(jsonMovies);
            if(callback != null) callback.haveData(gsonModel);
        }

        // Runs on both branches, so the listener always receives the unparsed JSON, after the
        // callback has had its chance.
        if(listener != null) listener.onResponse(jsonMovies);
    }

    static void parseNextMovies(String jsonNextMovies, BaseActivity activity,
                                Response.Listener<String> listener, ResultCallback callback){

        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(jsonNextMovies, callback)){
            // Further pages become a plain list of movies instead of a page model.
            List<Movie> movies = MostHotMoviesNextGsonModel.getMoviesFromGsonModel(jsonNextMovies);
            if(callback != null) callback.haveData(movies);
        }

        if(listener != null) listener.onResponse(jsonNextMovies);
    }

}
