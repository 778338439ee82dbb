/*
 * Fetches another user's profile and follows a user. Both public methods share one shape: a
 * connectivity check that fails fast with a toast and a null error, then a POST carrying the user
 * id, queued on the RequestManager singleton under the caller's tag. Responses return through
 * UserInfoListener or FollowListener into the two handlers here. The handlers call the callback
 * only when BaseGsonModel finds no error or result message, and they always forward the raw body
 * to the listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model2.BaseGsonModel;
import com.my.model2.OtherUserInformationGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

/**
 * 用户基本信息模块
 *
 */
public class UserInfoLoader
{
    /**
     * 获得指定用户的基本信息
     *
     * @param tag
     * @param activity
     * @param userId
     * @param listener
     * @param errorListener
     * @param callback
     */
    public static void loadUserInfo(String tag, BaseActivity activity, String userId, Response.Listener<String> listener, Response
            .ErrorListener errorListener, ResultCallback callback)
    {
        //如果网络不通,则直接返回,不进行网络请求
        if (!NetworkUtils.isNetworkAvailable(activity))
        {
            // No cache fallback here, unlike the country-prefix loader.
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null)
            {
                // The caller's error listener receives null, not a VolleyError.
                errorListener.onErrorResponse(null);
            }
            return;
        }

        // userId goes into the request's user_id form field.
        UserInfoRequest userInfoRequest = new UserInfoRequest(activity,
                Request.Method.POST,
                "http://203.0.113.10:4148/otherUserInformationActivity_getUserInformation",
                new UserInfoListener(activity,listener,callback),
                new UserInfoErrorListener(activity,errorListener),
                userId);

        RequestManager.getInstance(activity.getApplication()).addRequest(userInfoRequest, tag);
    }

    /**
     * 关注用户
     *
     * @param tag
     * @param activity
     * @param userId
     * @param listener
     * @param errorListener
     * @param callback
     */
    public static void followUser(String tag, BaseActivity activity, String userId, Response.Listener<String> listener, Response.ErrorListener
            errorListener, ResultCallback callback)
    {
        //如果网络不通,则直接返回,不进行网络请求
        if (!NetworkUtils.isNetworkAvailable(activity))
        {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null)
            {
                errorListener.onErrorResponse(null);
            }
            return;
        }

        // FollowRequest sends userId as target_id, not user_id.
        FollowRequest request = new FollowRequest(activity,
                Request.Method.POST,
                "http://203.0.113.10:4148/otherUserInformationActivity_doFollow",
                new FollowListener(activity,listener,callback),
                new FollowErrorListener(activity,errorListener),
                userId);

        RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
    }

    /**
     * 处理服务器响应的用户基本信息
     * @param response
     * @param activity
     * @param listener
     * @param callback
     */
    static void handleUserInfoResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback
            callback)
    {
        // When the check returns true, no model is built and haveData is not called.
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response,callback))
        {
            //没有出错信息和提示信息
            OtherUserInformationGsonModel otherUserInformationActivity_getUserInformation_gsonModel = OtherUserInformationGsonModel
                    .getOtherUserInformationActivity_GetUserInformation_GsonModel(response);

            if(callback!=null)
            {
                // The callback receives the full parsed model object rather than extracted fields.
                callback.haveData(otherUserInformationActivity_getUserInformation_gsonModel);
            }
        }
        if(listener!=null)
        {
            listener.onResponse(response);
        }
    }

    /**
     * 处理服务器反悔的关注请求
     * @param response
     * @param activity
     * @param listener
     * @param callback
     */
    static void handleFollowResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback)
    {
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response,callback))
        {
            //没有出错信息和提示信息

            if(callback!=null)
            {
                // A follow has nothing to parse, so a clean response is signalled with
                // haveData(null).
                callback.haveData(null);
            }
        }
        if(listener!=null)
        {
            // Forwarded regardless of the outcome of the check above.
            listener.onResponse(response);
        }
    }
}
