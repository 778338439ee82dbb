/*
 * When the refresh request fails on the network, empties MoreFragment's list through
 * showItems(null) without any toast.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MoreRefreshErrorListener implements Response.ErrorListener {
    final MoreFragment owner;

    MoreRefreshErrorListener(MoreFragment owner){
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        owner.showItems(null);
    }
}
