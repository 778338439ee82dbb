/*
 * Loads the list of users someone follows as a first page keyed by user id, then as following
 * pages keyed by user id and a follow id, via POST requests on the shared RequestManager queue.
 * Offline, each load method shows a network toast, reports a null error to the caller's error
 * listener and sends nothing. On success the wrapper listeners call the matching handle method
 * here, which feeds Follow items to the ResultCallback before passing the raw string to the
 * caller's listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Follow;
import com.my.model2.BaseGsonModel;
import com.my.model2.FollowInitGsonModel;
import com.my.model2.FollowNextGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class FollowApi {

    public static void loadFollowInit( String tag , BaseActivity activity, String userId,
                                     Response.Listener<String> listener, Response.ErrorListener errorListener,
                                     ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                // The null error passed here is the only signal that the request never left the
                // device, so caller error listeners must allow for it.
                errorListener.onErrorResponse(null);
            }
            return;
        }
        FollowInitRequest request = new FollowInitRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/followUserActivity_getFollowInit",
                new FollowInitResponseListener(activity, listener, callback),
                new FollowInitErrorListener(activity, errorListener), userId);
        RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
    }

    public static void loadFollowNext( String tag , BaseActivity activity, String userId, String followId,
                                       Response.Listener<String> listener, Response.ErrorListener errorListener,
                                       ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }
        // Null ids are accepted here; the request leaves any null one out of the posted
        // parameters.
        FollowNextRequest request = new FollowNextRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/followUserActivity_getFollowNext",
                new FollowNextResponseListener(activity, listener, callback),
                new FollowNextErrorListener(activity, errorListener), userId, followId);
        RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
    }

    static void handleFollowInitResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback) {
        // Follow items are parsed and passed to haveData only when the base check returns false.
        // That check also receives the callback, so on its path nothing is delivered from here.
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)) {
            List<Follow> follows = FollowInitGsonModel.getFollowsFromGsonModel(response);
            if (callback != null) {
                callback.haveData(follows);
            }
        }
        // Runs after the callback step in every case, so the raw listener always sees the response
        // last.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Same order as the first-page handler, with the next-page follow model doing the parse.
     */
    static void handleFollowNextResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)) {
            List<Follow> follows = FollowNextGsonModel.getFollowsFromGsonModel(response);
            if (callback != null) {
                callback.haveData(follows);
            }
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

}
