/*
 * Sends a login request and stores the returned user. requestLogin checks connectivity first,
 * showing a toast and calling the error listener with null when offline. Otherwise it queues a
 * POST LoginRequest carrying the name, password and machine information. LoginResponseListener
 * brings the reply back to onLoginResult.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.UserInfo;
import com.my.model2.BaseGsonModel;
import com.my.model2.RegistByPhoneGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

public class LoginApi {
    public static void requestLogin(String tag, BaseActivity activity,String loginName,
                                          String password,String machineInformation,
                                          Response.Listener<String> responseListener, Response.ErrorListener errorListener,
                                          ResultCallback gsonCallback){
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            LoginRequest stringRequest=new LoginRequest(activity, Request.Method.POST,
                    "http://203.0.113.11:4148/loginActivity_login", new LoginResponseListener(activity,responseListener,gsonCallback),
                    new LoginErrorListener(activity,errorListener),loginName,password,machineInformation);
            RequestManager.getInstance(activity.getApplication()).addRequest(stringRequest, tag);
        }
    }

    /**
     * When the base check returns false, the user is parsed with RegistByPhoneGsonModel and saved
     * through TheApplication.saveUserInfo before the callback sees it, so the callback can read
     * the saved user. A null user from a failed parse is passed to saveUserInfo unchecked.
     * responseListener always gets the raw reply last.
     */
    static void onLoginResult(String response, BaseActivity activity,Response.Listener<String> responseListener,
                                         ResultCallback gsonCallback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, gsonCallback)) {
            UserInfo user = RegistByPhoneGsonModel.getUserFromGsonModel(response);
            TheApplication.saveUserInfo(activity, user);
            if (gsonCallback != null) {
                gsonCallback.haveData(user);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

}
