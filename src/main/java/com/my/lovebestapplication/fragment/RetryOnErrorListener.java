/*
 * Volley error listener that ignores the error's details. It posts the fragment's
 * loadMoreRetryTask to its handler after 1000 ms, so each failed request leads to exactly one
 * delayed retry.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RetryOnErrorListener implements Response.ErrorListener {
    final AiyouFragment2 owner;

    RetryOnErrorListener(AiyouFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.handler.postDelayed(owner.loadMoreRetryTask, 1000);
    }
}
