/*
 * When a RecommendFragment request fails on the network, calls showList(null), without showing a
 * toast.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VolleyErrorListener implements Response.ErrorListener {
    final RecommendFragment owner;

    VolleyErrorListener(RecommendFragment owner){
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        owner.showList(null);
    }
}
