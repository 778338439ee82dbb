/*
 * Sends the two consumption-list POST requests, a first page and a following page keyed by a
 * consumption id, through the shared RequestManager queue under a caller-chosen tag. Each load
 * method checks connectivity first. When offline it shows a network toast, calls the caller's
 * error listener with a null error and sends nothing. Otherwise the package's wrapper listeners
 * route a success back into the matching handle method here, which feeds the ResultCallback and
 * then the caller's raw listener; failures go through the error wrappers.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Consumption;
import com.my.model2.BaseGsonModel;
import com.my.model2.ConsumptionInitGsonModel;
import com.my.model2.ConsumptionNextGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;

import java.util.List;

public class ConsumptionApi {

    public static void loadConsumptionInit(String tag, BaseActivity activity, Response.Listener<String> listener,
                                           Response.ErrorListener errorListener, ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                // Caller error listeners must accept a null VolleyError, because this offline path
                // has no real error to pass and still reports the failure.
                errorListener.onErrorResponse(null);
            }
            return;
        }

        ConsumptionInitRequest request = new ConsumptionInitRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/consumptionActivity_getConsumptionInit",
                new ConsumptionInitResponseListener(activity, listener, callback),
                new ConsumptionInitErrorListener(activity, errorListener));
        // The queue comes from the activity's Application rather than the activity itself, so
        // every API class in the package shares the same RequestManager instance.
        RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
    }

    public static void loadConsumptionNext(String tag, BaseActivity activity, String consumptionId,
                                           Response.Listener<String> listener, Response.ErrorListener errorListener,
                                           ResultCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            TheApplication.showToast(activity, "网络异常,请检查网络状态!");
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }

        ConsumptionNextRequest request = new ConsumptionNextRequest(activity, Request.Method.POST,
                "http://203.0.113.11:4148/consumptionActivity_getConsumptionNext",
                new ConsumptionNextResponseListener(activity, listener, callback),
                new ConsumptionNextErrorListener(activity, errorListener), consumptionId);
        RequestManager.getInstance(activity.getApplication()).addRequest(request, tag);
    }

    static void handleConsumptionInitResponse(String response, BaseActivity activity,
                                              Response.Listener<String> listener, ResultCallback callback) {
        // The body is parsed into Consumption items and passed to callback.haveData only when this
        // base check returns false. Otherwise parsing is skipped, and the callback is handed to
        // the check itself instead.
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)) {
            List<Consumption> consumptions = ConsumptionInitGsonModel.getConsumptionsFromGsonModel(response);
            if (callback != null) {
                callback.haveData(consumptions);
            }
        }
        // The raw string reaches the caller's listener in every case, after any callback delivery.
        // It arrives even when the base check stopped the parse.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Same order as the first-page handler, with the next-page model doing the parse.
     */
    static void handleConsumptionNextResponse(String response, BaseActivity activity, Response.Listener<String> listener, ResultCallback callback) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, callback)) {
            List<Consumption> consumptions = ConsumptionNextGsonModel.getConsumptionsFromGsonModel(response);
            if (callback != null) {
                callback.haveData(consumptions);
            }
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

}
