/*
 * Volley success listener for ConsumptionActivity whose onResponse body is empty, so the raw
 * response string changes nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class ConsumptionResponseListener implements Response.Listener<String> {

    final ConsumptionActivity owner;

    ConsumptionResponseListener(ConsumptionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
    }
}
