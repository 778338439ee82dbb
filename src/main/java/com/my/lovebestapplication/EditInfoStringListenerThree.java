/*
 * Volley success listener for the user-info edit activity; the reply string passed to onResponse
 * is not used.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class EditInfoStringListenerThree implements Response.Listener<String>{
    final UserInformationActivity_Edit activity;
    EditInfoStringListenerThree(UserInformationActivity_Edit activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
    }
}
