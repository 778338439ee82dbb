/*
 * Handles a failed country-phone-prefix request by falling back to the locally cached response.
 * The caller's success listener and callback therefore still get a response after a network error.
 */
package com.my.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;
import com.my.storage.RequestManager;

final class CountryPhonesErrorListener implements com.android.volley.Response.ErrorListener
{
    final BaseActivity activity;
    final Response.ErrorListener errorListener;
    final Response.Listener listener;
    final ResultCallback callback;

    CountryPhonesErrorListener(BaseActivity activity,Response.ErrorListener errorListener,Response.Listener listener,ResultCallback
            callback)
    {
        this.activity = activity;
        this.errorListener = errorListener;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * 错误响应函数,出错后从本地缓存加载
     *
     * @param error
     */
    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Shared Volley error handling runs first, then the caller's error listener. The cache
        // fallback then also calls the success listener, so a caller can see both an error and a
        // response for one request.
        RequestManager.handleVolleyError(activity,error);
        if (errorListener != null)
        {
            errorListener.onErrorResponse(error);
        }
        CountryPhonesLoader.loadCountryPhonesFromCache(activity,"http://203.0.113.10:4148/registActivity_getAllCountryPhones",listener,callback);
    }
}
