/*
 * Volley string-response listener passed to RegisterApi.registerByPhone, holding the
 * RegistCompleteClickListener that created it.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class RegistCompleteResponseListener implements Response.Listener<String> {
    RegistCompleteClickListener owner;

    RegistCompleteResponseListener(RegistCompleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
    }
}
