/*
 * Volley success listener for the password change whose onResponse body is empty, so the raw
 * response string changes nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class PasswordResponseListener implements Response.Listener<String> {

    final PasswordClickListener owner;

    PasswordResponseListener(PasswordClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
    }
}
