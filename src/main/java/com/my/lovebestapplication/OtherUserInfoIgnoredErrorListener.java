package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors from requests that use this listener have no effect on screen.
 */
class OtherUserInfoIgnoredErrorListener implements Response.ErrorListener {

    final OtherUserInformationActivity activity;

    OtherUserInfoIgnoredErrorListener(OtherUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
