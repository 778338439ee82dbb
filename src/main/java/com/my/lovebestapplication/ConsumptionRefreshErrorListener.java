/*
 * On a Volley error, turns off the spinner of the SwipeRefreshLayout given at construction. A null
 * layout is allowed, and then nothing happens, which matches the null checks in
 * ConsumptionAdapterDataCallback.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ConsumptionRefreshErrorListener implements Response.ErrorListener {

    final ConsumptionActivity owner;
    final SwipeRefreshLayout refreshLayout;

    ConsumptionRefreshErrorListener(ConsumptionActivity owner,
            SwipeRefreshLayout refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
