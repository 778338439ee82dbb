/*
 * Authenticated request for a following consumption page. It carries the caller's consumption id
 * as its single form parameter, which marks where the next page starts.
 */
package com.my.request;

import android.content.Context;

import com.android.volley.Response;
import com.my.storage.http.AuthRequest;

import java.util.HashMap;
import java.util.Map;

final class ConsumptionNextRequest extends AuthRequest {

    final String consumptionId;

    ConsumptionNextRequest(Context context, int method, String url, Response.Listener<String> responseListener,
                           Response.ErrorListener errorListener, String consumptionId) {
        super(context, method, url, responseListener, errorListener);
        this.consumptionId = consumptionId;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // A null id is left out rather than sent, so the request then posts an empty map, the same
        // as the first-page request.
        if (consumptionId != null) {
            params.put("consumption_id", consumptionId);
        }
        return params;
    }
}
