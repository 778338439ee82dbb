/*
 * Fetches the feature list from the server. getFeatures checks connectivity, then queues a
 * FeatureRequest under the caller's tag, with FeatureSuccessListener and FeatureErrorListener
 * wrapped around the caller's callbacks. On success, handleFeaturesResult lets BaseGsonModel judge
 * the body. If there is no error, it parses a Feature list for the ResultCallback, and it always
 * passes the raw body to the plain listener.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.model2.BaseGsonModel;
import com.my.model2.FeaturesGsonModel;
import com.my.model2.ResultCallback;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Feature;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class FeatureApi {

    public static void getFeatures(String requestTag, BaseActivity activity,
                                   Response.Listener<String> listener, Response.ErrorListener errorListener,
                                   ResultCallback resultListener) {
        // When offline nothing is queued and the caller's error listener is called with a null
        // error, so that listener must accept null.
        if (!NetworkUtils.isNetworkAvailable(activity)){
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null){
                errorListener.onErrorResponse(null);
            }
        } else{
            String url = "http://203.0.113.11:4148/searchActivity_getFeatures";
            FeatureRequest request = new FeatureRequest(activity, Request.Method.POST, url,
                    new FeatureSuccessListener(activity, listener, resultListener),
                    new FeatureErrorListener(activity, errorListener));
            RequestManager requestManager = RequestManager.getInstance(activity.getApplication());
            requestManager.addRequest(request, requestTag);
        }
    }

    static void handleFeaturesResult(String result, BaseActivity activity, Response.Listener<String> listener,
                                     ResultCallback resultListener) {
        boolean isError = BaseGsonModel.isBaseGsonModelHaveErrorOrResult(result, resultListener);
        if (!isError){
            // Only reached when BaseGsonModel found no error, so parsing is attempted only on
            // bodies it accepted.
            List<Feature> features = FeaturesGsonModel.getFeaturesFromGsonModel(result);
            if (resultListener != null){resultListener.haveData(features);}
        }
        // Runs for every reply after haveData, so the raw listener sees the body whether or not it
        // held an error.
        if (listener != null){listener.onResponse(result);}
    }

}
