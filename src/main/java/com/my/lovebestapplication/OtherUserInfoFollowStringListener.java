package com.my.lovebestapplication;

import com.android.volley.Response;

/**
 * Success listener for the follow request. The raw string response is not read here.
 */
class OtherUserInfoFollowStringListener implements Response.Listener<String> {

    final OtherUserInformationActivity activity;

    OtherUserInfoFollowStringListener(OtherUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

    }
}
