/*
 * Volley success listener for the user information screen; onResponse leaves the reply string
 * unread.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class UserInfoStringListener implements Response.Listener<String>{
    final UserInformationActivity activity;

    UserInfoStringListener(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
    }
}
