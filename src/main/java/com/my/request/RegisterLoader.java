/*
 * Registers an account by email. registerByEmail checks connectivity and queues a POST carrying
 * email, password, user name and machine information. The success body returns through
 * RegisterListener to handleRegisterResponse. When no error or result message is present, that
 * handler parses a UserInfo, saves it through TheApplication, and then notifies the callback. It
 * always forwards the raw body to the listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model2.BaseGsonModel;
import com.my.model2.RegistByPhoneGsonModel;
import com.my.model2.ResultCallback;
import com.my.model.UserInfo;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

/**
 * 注册模块
 *
 */
public class RegisterLoader
{
    /**
     * 邮箱注册账户
     *
     * @param tag
     * @param activity
     * @param email
     * @param password
     * @param userName
     * @param machineInformation
     * @param listener
     * @param errorListener
     * @param callback
     */
    public static void registerByEmail(String tag, BaseActivity activity, String email, String password, String userName,
                                       String machineInformation, Response.Listener<String> listener,
                                       Response.ErrorListener errorListener, ResultCallback callback)
    {
        //如果网络不通,则直接返回,不进行网络请求
        if (!NetworkUtils.isNetworkAvailable(activity))
        {
            // Offline: a toast is shown, the caller's error listener is called with null, and
            // nothing is queued.
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null)
            {
                errorListener.onErrorResponse(null);
            }
            return;
        }

        // Arguments follow RegisterRequest's constructor order of email, password, userName,
        // machineInformation. All four are Strings, so a swap would not be caught by the compiler.
        RegisterRequest registerRequest = new RegisterRequest(activity,
                Request.Method.POST,
                "http://203.0.113.10:4148/registActivity_registByEmail",
                new RegisterListener(activity,listener,callback),
                new RegisterErrorListener(activity,errorListener),
                email,
                password,
                userName,
                machineInformation);

        RequestManager.getInstance(activity.getApplication()).addRequest(registerRequest, tag);
    }

    /**
     * 处理服务器响应的注册账号信息
     * @param response
     * @param activity
     * @param listener
     * @param callback
     */
    static void handleRegisterResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback
            callback)
    {
        // Only a response with neither an error nor a result message is parsed and saved.
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response,callback))
        {
            //没有出错信息和提示信息
            UserInfo UserInfo = RegistByPhoneGsonModel.getUserFromGsonModel(response);

            // Saving happens before haveData, so the save has already run by the time the callback
            // fires.
            TheApplication.saveUserInfo(activity,UserInfo);

            if(callback!=null)
            {
                callback.haveData(UserInfo);
            }
        }
        if(listener!=null)
        {
            // The raw body is forwarded even when the check above found an error or result
            // message.
            listener.onResponse(response);
        }
    }

}
