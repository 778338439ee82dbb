package com.my.lovebestapplication;

import com.android.volley.Response;

/**
 * Success listener for the ranking request. The raw string response is not read here.
 */
class OtherUserInfoRankingStringListener implements Response.Listener<String> {

    final OtherUserInformationActivity activity;

    OtherUserInfoRankingStringListener(OtherUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

    }
}
