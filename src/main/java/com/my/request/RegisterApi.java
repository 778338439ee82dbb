/*
 * Registers a new user by phone. registerByPhone checks connectivity and queues a
 * RegisterByPhoneRequest carrying country code, phone number, password, user name and machine
 * information, with RegisterSuccessListener and RegisterErrorListener2 wrapped around the caller's
 * callbacks. On a reply, handleRegisterResult lets BaseGsonModel check the body. When there is no
 * error it parses a UserInfo, saves it through TheApplication.saveUserInfo and passes it to the
 * ResultCallback. The raw listener is called last in every case.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.model2.BaseGsonModel;
import com.my.model2.RegistByPhoneGsonModel;
import com.my.model2.ResultCallback;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.UserInfo;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

public class RegisterApi {

    public static void registerByPhone(String requestTag, BaseActivity activity,
                                       String countryPhoneCode, String phoneNumber, String password,
                                       String userName, String machineInformation, Response.Listener<String> listener,
                                       Response.ErrorListener errorListener,
                                       ResultCallback resultListener) {
        // Offline path: nothing is sent, a network toast appears and the error listener, if any,
        // is called with null instead of a VolleyError.
        if (!NetworkUtils.isNetworkAvailable(activity)){
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null){
                errorListener.onErrorResponse(null);
            }
        } else{
            String url = "http://203.0.113.11:4148/registActivity_registByPhone";
            RegisterByPhoneRequest request = new RegisterByPhoneRequest(activity, Request.Method.POST,
                    url, new RegisterSuccessListener(activity,listener,resultListener),
                    new RegisterErrorListener2(activity, errorListener),
                    countryPhoneCode, phoneNumber, password, userName, machineInformation);
            // 添加到请求队列，请求结果将返回给其提供的onResponse方法
            RequestManager.getInstance(activity.getApplication()).addRequest(request, requestTag);
        }
    }

    static void handleRegisterResult(String result, BaseActivity activity, Response.Listener<String> listener,
                                     ResultCallback resultListener) {
        boolean isError = BaseGsonModel.isBaseGsonModelHaveErrorOrResult(result, resultListener);
        if (!isError){
            // json串正常
            UserInfo userInfo = RegistByPhoneGsonModel.getUserFromGsonModel(result);
            // Saving happens before haveData, so callbacks can rely on the stored user already
            // being present.
            TheApplication.saveUserInfo(activity, userInfo);
            if (resultListener != null){resultListener.haveData(userInfo);}
        }
        // Runs for every reply, including error bodies, after any parsed user has been delivered.
        if (listener != null){
            listener.onResponse(result);
        }
    }

}
