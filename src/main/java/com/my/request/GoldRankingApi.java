/*
 * Requests the gold ranking and converts the reply into user info. When offline it shows a toast
 * and calls the error listener with null. Otherwise it queues a POST GoldRankingRequest under the
 * tag, and GoldRankingResponseListener later calls onGoldRankingResult with the reply.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.UserInfo;
import com.my.model2.BaseGsonModel;
import com.my.model2.FansRankingInitGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class GoldRankingApi {
    public static void requestGoldRanking(String tag, BaseActivity activity,
                                          Response.Listener<String> responseListener, Response.ErrorListener errorListener,
                                          ResultCallback gsonCallback){
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                // The error passed here is null, so the caller's error listener has to cope with a
                // missing VolleyError.
                errorListener.onErrorResponse(null);
            }
        } else {
            GoldRankingRequest stringRequest=new GoldRankingRequest(activity, Request.Method.POST,
                    "http://203.0.113.11:4148/goldRanKingActivity_getGoldRanKingInit", new GoldRankingResponseListener(activity, responseListener, gsonCallback),
                    new GoldRankingErrorListener(activity, errorListener));
            RequestManager.getInstance(activity.getApplication()).addRequest(stringRequest, tag);
        }
    }

    /**
     * The user list is parsed with FansRankingInitGsonModel and given to the callback only when
     * the base check returns false. The callback is also handed to that check. responseListener
     * receives the raw text in every case.
     */
    static void onGoldRankingResult(String response, BaseActivity activity,
                                    Response.Listener<String> responseListener,
                                    ResultCallback gsonCallback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, gsonCallback)) {
            List<UserInfo> userInfos= FansRankingInitGsonModel.getUsersFromGsonModel(response);
            if (gsonCallback != null) {
                gsonCallback.haveData(userInfos);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }
}
