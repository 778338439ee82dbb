/*
 * On a Volley error, hides the load-more footer of the ConsumptionActivity's list view; the error
 * object is not read.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ConsumptionLoadErrorListener implements Response.ErrorListener {

    final ConsumptionActivity owner;

    ConsumptionLoadErrorListener(ConsumptionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.listView.hideLoadMore();
    }
}
