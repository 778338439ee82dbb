/*
 * On a Volley network error for the OtherUserDetailsActivity list request, calls showItems with
 * null, the same failure signal the list callback sends.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OtherUserDetailsErrorListener implements Response.ErrorListener {

    final OtherUserDetailsActivity activity;

    OtherUserDetailsErrorListener(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showItems(null);
    }
}
