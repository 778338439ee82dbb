/*
 * Volley success listener tied to OtherUserDetailsActivity. Its onResponse receives the raw
 * response string and takes no action on it.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class OtherUserDetailsRefreshStringListener implements Response.Listener<String> {

    final OtherUserDetailsActivity activity;

    OtherUserDetailsRefreshStringListener(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

    }
}
