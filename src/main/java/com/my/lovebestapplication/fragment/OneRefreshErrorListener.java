/*
 * When the refresh request fails on the network, calls showItems(null), so OneFragment shows an
 * empty list, with no toast.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OneRefreshErrorListener implements Response.ErrorListener {
    final OneFragment owner;

    OneRefreshErrorListener(OneFragment owner){
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        owner.showItems(null);
    }
}
