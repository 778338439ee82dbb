/*
 * Outcome callbacks for one request: the response body on success, or a VolleyError.
 */
package com.my.c.http;

import com.android.volley.VolleyError;

public interface ResponseListener {
    public void onSuccess(String response);

    public void onError(VolleyError error);
}
