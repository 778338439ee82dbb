/*
 * Starts the single recommend movie request and handles its reply. fetchInitMovies checks
 * connectivity, builds a parameterless POST request with wrappers that hold the caller's listener
 * and callback, and queues it under the tag. The response wrapper calls parseInitMovies, which
 * delivers the parsed model and then the raw JSON.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model2.BaseGsonModel;
import com.my.model2.RecommendMoviesModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;
import com.my.storage.http.AuthRequest;

public class RecommendMoviesApi{

    public static void fetchInitMovies(String requestTag, BaseActivity activity,
                                       Response.Listener<String> listener,
                                       Response.ErrorListener errorListener, ResultCallback callback){

        // With no network nothing is queued. The caller's listener gets null directly, bypassing
        // the wrapper's shared handling and timeout toast.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            // No network: report the failure without a VolleyError
            if(errorListener != null) errorListener.onErrorResponse(null);
            return;
        }

        AuthRequest request = new RecommendRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/mainActivity_fragment_recommend_getMoviesInitForRecommend",
                new RecommendResponseListener(activity, listener, callback),
                new RecommendErrorListener(activity, errorListener));

        RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
    }

    static void parseInitMovies(String jsonMovies, BaseActivity activity,
                          Response.Listener<String> listener, ResultCallback callback){

        // Only a false base-check result leads to parsing into RecommendMoviesModel and a haveData
        // call. The listener below receives the raw JSON either way, after the callback.
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(jsonMovies, callback)){
            RecommendMoviesModel gsonModel = RecommendMoviesModel
                    .getMainActivity_Fragment_YouPai_GetMoviesInitForRecommend_GsonModel(jsonMovies);
            if(callback != null) callback.haveData(gsonModel);
        }

        if(listener != null) listener.onResponse(jsonMovies);
    }

}
