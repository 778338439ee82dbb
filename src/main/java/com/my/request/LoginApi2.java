/*
 * Logs a user in by id and password. loginById checks connectivity and queues a LoginByIdRequest
 * tagged with requestTag, with LoginSuccessListener and LoginErrorListener2 wrapped around the
 * caller's callbacks. On a reply, handleLoginResult checks the body through BaseGsonModel. When
 * there is no error it parses a UserInfo, stores it with TheApplication.saveUserInfo and gives it
 * to the ResultCallback. Everything here works with an Application rather than an activity.
 */
package com.my.request;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.model2.BaseGsonModel;
import com.my.model2.RegistByPhoneGsonModel;
import com.my.model2.ResultCallback;
import com.my.lovebestapplication.TheApplication;
import com.my.model.UserInfo;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

public class LoginApi2 {

    public static void loginById(String requestTag, Application application,
                                 String id,
                                 String password, String machineInformation, Response.Listener<String> listener,
                                 Response.ErrorListener errorListener, ResultCallback resultListener) {
        // Offline path: nothing is queued, a network toast is shown and the error listener, if
        // any, receives null instead of a VolleyError.
        if (!NetworkUtils.isNetworkAvailable(application)){
            TheApplication.showToast(application, "网络异常,请检查网络状态!");
            if (errorListener != null){
                errorListener.onErrorResponse(null);
            }
        } else{
            String url = "http://203.0.113.11:4148/theApplication_loginById";
            LoginByIdRequest request = new LoginByIdRequest(application, Request.Method.POST,
                    url, new LoginSuccessListener(application,listener,resultListener),
                    new LoginErrorListener2(application, errorListener),
                    id, password, machineInformation);
            // 添加到请求队列，请求结果将返回给其提供的onResponse方法
            RequestManager.getInstance(application).addRequest(request, requestTag);
        }
    }

    static void handleLoginResult(String result, Application application, Response.Listener<String> listener,
                                  ResultCallback resultListener) {
        boolean isError = BaseGsonModel.isBaseGsonModelHaveErrorOrResult(result, resultListener);
        if (!isError){
            // json串正常
            UserInfo userInfo = RegistByPhoneGsonModel.getUserFromGsonModel(result);
            // The user is saved before haveData runs, so a callback can already read the stored
            // user.
            TheApplication.saveUserInfo(application, userInfo);
            if (resultListener != null){resultListener.haveData(userInfo);}
        }
        // Called for every reply, error or not, after the parsed user has been delivered.
        if (listener != null){
            listener.onResponse(result);
        }
    }

}
