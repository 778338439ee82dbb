/*
 * Adapts a Volley success callback to CollectionApi.onCollectionInitResult. It keeps the activity,
 * the caller's raw listener and the parse callback from the time the request was built, so the
 * reply reaches them unchanged.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

final class CollectionInitResponseListener implements Response.Listener<String> {

    final BaseActivity activity;
    final Response.Listener responseListener;
    final ResultCallback callback;

    CollectionInitResponseListener(BaseActivity activity,
                                   Response.Listener responseListener,
                                   ResultCallback callback) {
        this.activity = activity;
        this.responseListener = responseListener;
        this.callback = callback;
    }

    @Override
    public void onResponse(String responseStr) {
        CollectionApi.onCollectionInitResult(responseStr, activity, responseListener, callback);
    }

}
