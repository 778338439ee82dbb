/*
 * Loads a user's fans list as a first page keyed by user id, then as following pages keyed by user
 * id plus a follow id, via POST requests on the shared RequestManager queue. Offline, each load
 * method shows a network toast, calls the caller's error listener with a null error and sends
 * nothing. On success the wrapper listeners call back into the matching handle method, which feeds
 * Follow items to the ResultCallback and then passes the raw string to the caller's listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Follow;
import com.my.model2.BaseGsonModel;
import com.my.model2.FansInitGsonModel;
import com.my.model2.FansNextGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class FansApi {

    public static void loadFansInit(String tag, BaseActivity activity, String userId,
                                    Response.Listener<String> listener, Response.ErrorListener errorListener,
                                    ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                // The offline path reports through the same error listener as a real failure but
                // passes null, so callers must not dereference the error unguarded.
                errorListener.onErrorResponse(null);
            }
            return;
        }
        FansInitRequest request = new FansInitRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/fansUserActivity_getFansInit",
                new FansInitResponseListener(activity, listener, callback),
                new FansInitErrorListener(activity, errorListener), userId);
        RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
    }

    public static void loadFansNext(String tag, BaseActivity activity, String userId, String followId,
                                    Response.Listener<String> listener, Response.ErrorListener errorListener,
                                    ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }
        // Both ids are handed to the request, which drops whichever is null from the posted
        // parameters.
        FansNextRequest request = new FansNextRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/fansUserActivity_getFansNext",
                new FansNextResponseListener(activity, listener, callback),
                new FansNextErrorListener(activity, errorListener), userId, followId);
        RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
    }

    static void handleFansInitResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback) {
        // Parsing to Follow items and the haveData call happen only when the base check returns
        // false. That check also receives the callback, so on its path no list is delivered from
        // here.
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)) {
            List<Follow> follows = FansInitGsonModel.getFansFromGsonModel(response);
            if (callback != null) {
                callback.haveData(follows);
            }
        }
        // The caller's listener always gets the raw response last, whether or not the callback
        // received a parsed list.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Same order as the first-page handler, with the next-page fans model doing the parse.
     */
    static void handleFansNextResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)) {
            List<Follow> follows = FansNextGsonModel.getFansFromGsonModel(response);
            if (callback != null) {
                callback.haveData(follows);
            }
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

}
