/*
 * Volley success listener for UserInformationActivity_Edit_Phone whose onResponse body is empty,
 * so the raw response string changes nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class PhoneResponseListener implements Response.Listener<String> {

    final UserInformationActivity_Edit_Phone owner;

    PhoneResponseListener(UserInformationActivity_Edit_Phone owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
    }
}
