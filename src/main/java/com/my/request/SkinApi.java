/*
 * Holds two server calls and their reply handlers. getSkin queues a SkinRequest with no form
 * fields. getSkinConsumption queues a ConsumptionRequest carrying an optional status. Both check
 * connectivity first and tag the request with requestTag. SkinSuccessListener calls
 * handleConsumptionsResult, which parses a Consumption list. ConsumptionSuccessListener calls
 * handleUserResult, which parses and saves a UserInfo. Each handler calls the raw listener last
 * for every reply.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.model2.BaseGsonModel;
import com.my.model2.RegistByPhoneGsonModel;
import com.my.model2.SkinConsumptionGsonModel;
import com.my.model2.ResultCallback;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Consumption;
import com.my.model.UserInfo;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class SkinApi {

    public static void getSkin(String requestTag, BaseActivity activity,
                               Response.Listener<String> listener, Response.ErrorListener errorListener,
                               ResultCallback resultListener) {
        // Without a network no request is queued, a network toast is shown and the error listener,
        // if any, receives null.
        if (!NetworkUtils.isNetworkAvailable(activity)){
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null){
                errorListener.onErrorResponse(null);
            }
        } else{
            String url = "http://203.0.113.11:4148/switchSkinActivity_getSkin";
            SkinRequest request = new SkinRequest(activity, Request.Method.POST, url,
                    new SkinSuccessListener(activity, listener, resultListener),
                    new SkinErrorListener(activity, errorListener));
            RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
        }
    }

    /**
     * status is passed through to ConsumptionRequest and sent only when non-null.
     */
    public static void getSkinConsumption(String requestTag, BaseActivity activity, String status,
                                          Response.Listener<String> listener, Response.ErrorListener errorListener,
                                          ResultCallback resultListener) {
        if (!NetworkUtils.isNetworkAvailable(activity)){
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null){
                errorListener.onErrorResponse(null);
            }
        } else{
            String url = "http://203.0.113.11:4148/switchSkinActivity_skinConsumption";
            ConsumptionRequest request = new ConsumptionRequest(activity, Request.Method.POST, url,
                    new ConsumptionSuccessListener(activity, listener, resultListener),
                    new ConsumptionErrorListener(activity, errorListener), status);
            RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
        }
    }

    static void handleConsumptionsResult(String result, BaseActivity activity, Response.Listener<String> listener,
                                         ResultCallback resultListener) {
        // resultListener goes to BaseGsonModel along with the body; haveData is reached only when
        // the check reports no error.
        boolean isError = BaseGsonModel.isBaseGsonModelHaveErrorOrResult(result, resultListener);
        if (!isError){
            // json串正常
            List<Consumption> consumptionList = SkinConsumptionGsonModel.getConsumptionsFromGsonModel(result);
            if (resultListener != null){resultListener.haveData(consumptionList);}
        }
        if (listener != null){listener.onResponse(result);}
    }

    static void handleUserResult(String result, BaseActivity activity, Response.Listener<String> listener,
                                 ResultCallback resultListener) {
        boolean isError = BaseGsonModel.isBaseGsonModelHaveErrorOrResult(result, resultListener);
        if (!isError){
            // json串正常
            UserInfo userInfo = RegistByPhoneGsonModel.getUserFromGsonModel(result);
            // The user is stored before haveData, so the callback can read the saved user.
            TheApplication.saveUserInfo(activity, userInfo);
            if (resultListener != null){resultListener.haveData(userInfo);}
        }
        // Called for every reply after any parsed data has been delivered.
        if (listener != null){listener.onResponse(result);}
    }

}
