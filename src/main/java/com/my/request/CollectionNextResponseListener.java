/*
 * Carries the activity, raw listener and result callback captured when the follow-up collection
 * request was made. It forwards each Volley reply, together with these, to
 * CollectionApi.onCollectionNextResult.
 */
package com.my.request;

import com.android.volley.Response;
import com.my.lovebestapplication.BaseActivity;
import com.my.model2.ResultCallback;

final class CollectionNextResponseListener implements Response.Listener<String> {

    final BaseActivity activity;
    final Response.Listener listener;
    final ResultCallback resultListener;

    CollectionNextResponseListener(BaseActivity activity, Response.Listener listener, ResultCallback resultListener){
        this.activity = activity;
        this.listener = listener;
        this.resultListener = resultListener;
    }

    @Override
    public void onResponse(String result) {
        CollectionApi.onCollectionNextResult(result, activity, listener, resultListener);
    }
}
