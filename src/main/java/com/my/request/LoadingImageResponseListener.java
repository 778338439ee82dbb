/*
 * Forwards a successful loading-image reply to LoadingImageApi.onLoadingImageResult. Along with
 * the reply it passes the activity, the target view, the caller's listeners and the Specify parsed
 * from cache when the request was made.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model.Specify;
import com.my.model2.ResultCallback;
import com.my.views.VolleyImageView;

final class LoadingImageResponseListener
        implements Response.Listener<String> {
    final BaseActivity activity;
    final VolleyImageView view;
    final Response.Listener responseListener;
    final ResultCallback gsonCallback;
    /**
     * This is null when nothing was cached or the cached reply did not parse, and in that case
     * onLoadingImageResult always reloads the image.
     */
    final Specify specify;

    LoadingImageResponseListener(BaseActivity activity,VolleyImageView view,
                                 Response.Listener responseListener,
                                 ResultCallback gsonCallback,Specify specify){
        this.activity=activity;
        this.view=view;
        this.responseListener=responseListener;
        this.gsonCallback=gsonCallback;
        this.specify=specify;
    }

    @Override
    public void onResponse(String response) {
        LoadingImageApi.onLoadingImageResult(response,activity,view, responseListener,
                gsonCallback,specify);
    }
}
