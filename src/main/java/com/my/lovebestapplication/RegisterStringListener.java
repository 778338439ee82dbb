/*
 * Volley success listener for the registration request. Its onResponse accepts the raw string and
 * takes no action.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class RegisterStringListener implements Response.Listener<String> {

    final RegisterClickListener clickListener;

    RegisterStringListener(RegisterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(String response) {

    }
}
