/*
 * Starts the collection list requests and turns their replies into movie lists. Each load method
 * first checks connectivity; when offline it shows a toast and calls the error listener with a
 * null error. When online it queues a POST with RequestManager under the caller's tag. The reply
 * comes back through CollectionInitResponseListener or CollectionNextResponseListener, which call
 * the matching result method here, so those methods must stay package-visible.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.model2.BaseGsonModel;
import com.my.model2.CollectionInitGsonModel;
import com.my.model2.CollectionNextGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class CollectionApi {
    /**
     * Loads the first set of collected movies using a NoParamsRequest. Errors go through
     * ToastTimeoutErrorListener.
     */
    public static void loadCollectionInit(String tag, BaseActivity activity,
                                          Response.Listener<String> responseListener, Response.ErrorListener errorListener,
                                          ResultCallback gsonCallback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                // The error passed here is null, so any error listener used with this call must
                // accept a null VolleyError.
                errorListener.onErrorResponse(null);
            }
        } else {
            NoParamsRequest stringRequest=new NoParamsRequest(activity, Request.Method.POST,
                    "http://203.0.113.11:4148/collectionActivity_getCollectionInit",
                    new CollectionInitResponseListener(activity,responseListener, gsonCallback),
                    new ToastTimeoutErrorListener(activity, errorListener));
            RequestManager.getInstance(activity.getApplication()).addRequest(stringRequest, tag);
        }
    }

    /**
     * Loads the following set by sending followId inside a MovieDetailRequest2. Errors go through
     * TimeoutErrorListener2 rather than the listener used for the first load.
     */
    public static void loadCollectionNext(String tag,BaseActivity activity,String followId,
                                          Response.Listener<String> responseListener, Response.ErrorListener errorListener,
                                          ResultCallback gsonCallback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            MovieDetailRequest2 stringRequest=new MovieDetailRequest2(activity, Request.Method.POST,
                    "http://203.0.113.11:4148/collectionActivity_getCollectionNext",
                    new CollectionNextResponseListener(activity,responseListener, gsonCallback),
                    new TimeoutErrorListener2(activity, errorListener),followId);
            RequestManager.getInstance(activity.getApplication()).addRequest(stringRequest, tag);
        }
    }


    /**
     * Parses only when the base check on the response returns false, then hands the movie list,
     * which may be null, to the callback. The raw response is always passed on to responseListener
     * afterwards, whether or not parsing happened.
     */
    static void onCollectionInitResult(String response, BaseActivity activity,
                                    Response.Listener<String> responseListener,
                                    ResultCallback gsonCallback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, gsonCallback)) {
            List<Movie> movies= CollectionInitGsonModel.getMoviesFromGsonModel(response);
            if (gsonCallback != null) {
                gsonCallback.haveData(movies);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }
    /**
     * Follows the same steps as the first-load handler but parses with CollectionNextGsonModel.
     */
    static void onCollectionNextResult(String response, BaseActivity activity,
                                    Response.Listener<String> responseListener,
                                    ResultCallback gsonCallback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, gsonCallback)) {
            List<Movie> movies= CollectionNextGsonModel.getMoviesFromGsonModel(response);
            if (gsonCallback != null) {
                gsonCallback.haveData(movies);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }
}
