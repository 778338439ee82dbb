/*
 * Shows a loading-screen image in a VolleyImageView, first from any cached copy of the endpoint's
 * response and then, when online, from a fresh request. The Specify parsed from cache is handed to
 * LoadingImageResponseListener. This lets onLoadingImageResult skip reloading the image when the
 * server returns the same download URL.
 */
package com.my.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.model.Specify;
import com.my.model2.BaseGsonModel;
import com.my.model2.LoadingImageGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.NetworkUtils;
import com.my.storage.RequestManager;
import com.my.views.VolleyImageView;
import com.my.xxpxfa.R;

public class LoadingImageApi {

    /**
     * Parses a response, cached or fresh, into a Specify and starts loading its image, passing
     * R.mipmap.empty to ImageLoadUtil. It returns null when the base check returns true or parsing
     * gives nothing. The base check receives null instead of the caller's callback.
     */
    private static Specify loadSpecifyImage(String response,
                                        BaseActivity activity,VolleyImageView vImage,
                                          Response.Listener<String> responseListener,
                                          ResultCallback gsonCallback) {
        Specify specify=null;
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, null)) {
            specify = LoadingImageGsonModel.getSpecifyFromGsonModel(response);
            if (specify != null) {
                ImageLoadUtil.loadImage(activity,vImage,specify.getDownloadUrl(),
                        R.mipmap.empty);
            }
        }
        return  specify;
    }

    public static void requestLoadingImage(String tag,BaseActivity activity,VolleyImageView vImage,
                                           Response.Listener<String> responseListener, Response.ErrorListener errorListener,
                                           ResultCallback gsonCallback){
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            // When offline, only the cached response is used: no request is queued and the error
            // listener is not called.
            String cacheKey = 1
                    + ":" + "http://203.0.113.11:4148/loadingActivity_getLoadingImage";
            // The key joins a fixed prefix with the endpoint URL. It has to match the key the
            // cached response was stored under, or this lookup finds nothing.
            String cachedResponse = RequestManager.getInstance(activity.getApplication()).getCachedResponse(cacheKey);

            loadSpecifyImage(cachedResponse,activity,vImage,responseListener,gsonCallback);
        } else {
            String cacheKey = 1
                    + ":" + "http://203.0.113.11:4148/loadingActivity_getLoadingImage";
            String cachedResponse = RequestManager.getInstance(activity.getApplication()).getCachedResponse(cacheKey);

            // The cached image is shown at once, and its Specify is kept to compare against the
            // network reply when it arrives.
            Specify specify=loadSpecifyImage(cachedResponse,activity,vImage,responseListener,gsonCallback);

            LoadingImageRequest stringRequest=new LoadingImageRequest(activity, Request.Method.POST,
                    "http://203.0.113.11:4148/loadingActivity_getLoadingImage",
                    new LoadingImageResponseListener(activity, vImage,
                            responseListener,gsonCallback, specify),
                    new LoadingImageErrorListener(activity, errorListener));
            RequestManager.getInstance(activity.getApplication()).addRequest(stringRequest, tag);
        }
    }

    /**
     * Reloads the image only when the fresh download URL differs from the cached one or either
     * side is missing. For example, a cached /x.png and a fresh /x.png skip the reload, while a
     * null cached Specify always reloads. The callback gets the fresh Specify, which may be null,
     * and responseListener always gets the raw reply.
     */
    static void onLoadingImageResult(String response, BaseActivity activity,VolleyImageView vImage,
                                   Response.Listener<String> responseListener,
                                   ResultCallback gsonCallback, Specify specify) {
        if (!BaseGsonModel.isBaseGsonModelHaveErrorOrResult(response, gsonCallback)) {
            Specify resultSpecify = LoadingImageGsonModel.getSpecifyFromGsonModel(response);

            if (resultSpecify != null) {
                String resultDownloadUrl=resultSpecify.getDownloadUrl();

                if(resultDownloadUrl==null||specify==null||specify.getDownloadUrl()==null||
                        !resultDownloadUrl.equals(specify.getDownloadUrl())){
                    ImageLoadUtil.loadImage(activity,vImage,resultDownloadUrl,
                            R.mipmap.empty);
                }
            }
            if (gsonCallback != null) {
                gsonCallback.haveData(resultSpecify);
            }
        }

        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

}
