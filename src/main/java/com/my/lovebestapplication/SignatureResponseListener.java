/*
 * Volley success listener for the signature update whose onResponse body is empty, so the raw
 * response string changes nothing here.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class SignatureResponseListener implements Response.Listener<String> {

    final SignatureClickListener owner;

    SignatureResponseListener(SignatureClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
    }
}
