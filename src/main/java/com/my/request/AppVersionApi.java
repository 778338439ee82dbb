/*
 * Asks the server for the latest app version and hands the parsed Version to the caller.
 * requestLastVersion checks connectivity first, then builds a PackageNameRequest and queues it
 * through RequestManager under the caller's tag. handleLastVersionResponse is the package-level
 * handler for such a reply. It parses the reply for the ResultCallback, then always passes the raw
 * text on to the caller's listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Version;
import com.my.model2.BaseGsonModel;
import com.my.model2.ResultCallback;
import com.my.model2.VersionModel;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

public class AppVersionApi {

    // 主界面, 获取最新版本
    private static final String MAIN_ACTIVITY_GET_LAST_VERSION =
            "http://203.0.113.11:4148/mainActivity_getLastVersion";
    /**
     * Parses only when BaseGsonModel's check returns false; when it returns true, this method
     * sends nothing to callback. Either way the raw string reaches responseListener afterwards, so
     * a caller using both hears the parsed Version first.
     */
    static void handleLastVersionResponse(String responseStr, BaseActivity activity,
                                      Response.Listener<String> responseListener, ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(responseStr, callback)) {
            Version items = VersionModel.getVersionFromGsonModel(responseStr);
            if (callback != null) {
                callback.haveData(items);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(responseStr);
        }
    }
    /**
     * Returns nothing; every outcome arrives through the listeners or the callback. The tag is
     * handed to RequestManager along with the queued request.
     */
    public static void requestLastVersion(String tag, BaseActivity activity,
                                          final Response.Listener<String> responseListener,
                                          final Response.ErrorListener errorListener,
                                          ResultCallback callback) {
        // The activity's package name, read here, is the only data given to PackageNameRequest.
        String version = activity.getPackageName();
        // When offline nothing is queued: a toast is shown and the caller's error listener is
        // called with null instead of a VolleyError, so that listener must accept null.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity,"\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
        } else {
            PackageNameRequest request = new PackageNameRequest(
                    activity,
                    Request.Method.POST,
                    MAIN_ACTIVITY_GET_LAST_VERSION,
                    new LastVersionResponseListener(activity, responseListener, callback),
                    new BaseTimeoutErrorListener(activity, errorListener),
                    version);
            // RequestManager is obtained with the Application, not the activity itself.
            RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
        }
    }

}
