/*
 * Volley success listener for the user-name update whose onResponse body is empty, so the raw
 * response string changes nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class UserNameResponseListener implements Response.Listener<String> {

    final UserNameClickListener owner;

    UserNameResponseListener(UserNameClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
    }
}
