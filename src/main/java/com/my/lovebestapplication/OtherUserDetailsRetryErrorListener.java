/*
 * On a Volley network error, posts the activity's timeoutRunnable to its handler with a 1000 ms
 * delay. This matches what OtherUserDetailsLoadCallback does when it has no cursor.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OtherUserDetailsRetryErrorListener implements Response.ErrorListener {

    final OtherUserDetailsActivity activity;

    OtherUserDetailsRetryErrorListener(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.handler.postDelayed(this.activity.timeoutRunnable, 1000L);
    }
}
