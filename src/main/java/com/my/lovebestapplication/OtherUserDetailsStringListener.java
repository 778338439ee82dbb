/*
 * Volley success listener for OtherUserDetailsActivity. Its onResponse receives the raw response
 * string and does nothing with it.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class OtherUserDetailsStringListener implements Response.Listener<String> {

    final OtherUserDetailsActivity activity;

    OtherUserDetailsStringListener(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
    }
}
