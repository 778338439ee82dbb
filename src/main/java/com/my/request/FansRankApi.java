/*
 * Fetches the fans ranking as a single parameterless POST on the shared RequestManager queue. When
 * offline it shows a network toast, calls the error listener with null and sends nothing. On
 * success the wrapper listener returns to handleFansRankResponse here, which delivers UserInfo
 * items to the ResultCallback and then the raw string to the caller's listener.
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

public class FansRankApi {

    public static void loadFansRank(String tag, BaseActivity activity, Response.Listener<String> listener,
                                           Response.ErrorListener errorListener, ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }
        FansRankRequest request = new FansRankRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/fansRanKingActivity_getFansRanKingInit",
                new FansRankResponseListener(activity, listener, callback),
                new FansRankErrorListener(activity, errorListener));
        RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
    }

    static void handleFansRankResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback) {
        // Users are parsed and sent to haveData only when the base check returns false. The raw
        // listener call below runs in every case, after the callback.
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)) {
            List<UserInfo> users = FansRankingInitGsonModel.getUsersFromGsonModel(response);
            if (callback != null) {
                callback.haveData(users);
            }
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
