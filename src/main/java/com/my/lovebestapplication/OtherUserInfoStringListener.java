package com.my.lovebestapplication;

import com.android.volley.Response;

/**
 * Success listener for the user-info request. The raw string response is not read here.
 */
class OtherUserInfoStringListener implements Response.Listener<String> {

    final OtherUserInformationActivity activity;

    OtherUserInfoStringListener(OtherUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

    }
}
