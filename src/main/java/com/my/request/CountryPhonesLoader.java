/*
 * Static entry points for two registration-screen requests: loading all country phone prefixes and
 * checking whether a login name exists. Each entry point checks connectivity, builds an
 * AuthRequest subclass with wrapper listeners, and queues it on the RequestManager singleton under
 * the caller's tag. Successful bodies come back through the wrappers into the handle methods here.
 * Those methods parse only when BaseGsonModel reports no error or result message, give the parsed
 * value to the ResultCallback, and then always pass the raw body to the caller's listener. The
 * prefix list also has a cache path, used when offline or after a request error.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.CountryPhone;
import com.my.model2.BaseGsonModel;
import com.my.model2.CountryPhonesGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

/**
 * 国家、电话前缀模块
 *
 */
public class CountryPhonesLoader
{
    /**
     * 加载全部国家电话前缀方法
     *
     * @param tag
     * @param activity
     * @param listener
     * @param errorListener
     * @param callback
     */
    public static void loadCountryPhones(String tag, BaseActivity activity, Response.Listener<String> listener,
                                         Response.ErrorListener errorListener, ResultCallback callback)
    {
        //如果网络不通,则直接从本地缓存加载,不进行网络请求
        if (!NetworkUtils.isNetworkAvailable(activity))
        {
            // Offline, the prefix list is served from the cache instead of failing. No toast is
            // shown and errorListener is not called; only listener and callback are notified.
            loadCountryPhonesFromCache(activity,"http://203.0.113.10:4148/registActivity_getAllCountryPhones",listener,callback);
            return;
        }

        // A POST with no form fields. The error wrapper also receives listener and callback so
        // that it can fall back to the cache.
        CountryPhonesRequest countryPhonesRequest = new CountryPhonesRequest(activity,
                Request.Method.POST,
                "http://203.0.113.10:4148/registActivity_getAllCountryPhones",
                new CountryPhonesListener(activity,listener,callback),
                new CountryPhonesErrorListener(activity,errorListener,listener,callback));

        // The request is queued under tag, and its callbacks arrive later through the wrapper
        // listeners.
        RequestManager.getInstance(activity.getApplication()).addRequest(countryPhonesRequest, tag);
    }

    /**
     * 检查指定标记类型的登录名是否已经存在
     *
     * @param tag
     * @param objectType
     * @param loginName
     * @param listener
     * @param errorListener
     * @param callback
     */
    public static void checkLoginName(String tag, BaseActivity activity, String objectType, String loginName, Response.Listener<String>
            listener, Response.ErrorListener errorListener, ResultCallback callback)
    {
        //如果网络不通,则直接返回,不进行网络请求
        if (!NetworkUtils.isNetworkAvailable(activity))
        {
            // Offline is a hard failure for this check, with no cache path.
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null)
            {
                // The caller's error listener receives null rather than a VolleyError, so it must
                // cope with a null argument.
                errorListener.onErrorResponse(null);
            }
            return;
        }

        // objectType and loginName are handed to ObjectLoginRequest. Its response goes through
        // LoginNameListener into handleLoginNameResponse.
        ObjectLoginRequest objectLoginRequest = new ObjectLoginRequest(activity,
                Request.Method.POST,
                "http://203.0.113.10:4148/registActivity_isHaveLoginName",
                new LoginNameListener(activity,listener,callback),
                new LoginNameErrorListener(activity,errorListener),
                objectType,
                loginName);

        RequestManager.getInstance(activity.getApplication()).addRequest(objectLoginRequest, tag);
    }

    /**
     * 从本地缓存加载国家电话码前缀
     * @param activity
     * @param url
     * @param callback
     */
    static void loadCountryPhonesFromCache(BaseActivity activity,String url,Response.Listener<String> listener,ResultCallback callback)
    {
        // The key is "1:" followed by the same URL the live request posts to; 1 is Volley's
        // Request.Method.POST value. Whatever getCachedResponse returns, including null, goes
        // straight to the handler.
        String response = RequestManager.getInstance(activity.getApplication()).getCachedResponse("1:" + url);
        handleCountryPhonesResponse(response,activity,listener,callback);
    }

    /**
     * 处理服务器响应的国家电话前缀数据
     * @param response
     * @param activity
     * @param listener
     * @param callback
     */
    static void handleCountryPhonesResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback
            callback)
    {
        // Parsing happens only when this check returns false. When it returns true, haveData is
        // skipped, but the raw body still reaches the listener below.
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response,callback))
        {
            //没有出错信息和提示信息
            List<CountryPhone> country_phones = CountryPhonesGsonModel.getCountryPhonesFromGsonModel(response);

            if(callback!=null)
            {
                callback.haveData(country_phones);
            }
        }
        // The raw body is always forwarded, whether or not it was parsed.
        if(listener!=null)
        {
            listener.onResponse(response);
        }
    }

    /**
     * 处理服务器响应的检查登录名是否存在数据
     * @param response
     * @param activity
     * @param listener
     * @param callback
     */
    static void handleLoginNameResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback
            callback)
    {
        if(!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response,callback))
        {
            //没有出错信息和提示信息
            if(callback!=null)
            {
                // This check has no payload to parse, so haveData(null) only tells the callback
                // that the server reported neither an error nor a result message.
                callback.haveData(null);
            }
        }
        if(listener!=null)
        {
            listener.onResponse(response);
        }
    }

}
