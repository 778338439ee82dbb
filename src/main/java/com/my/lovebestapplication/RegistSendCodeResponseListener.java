/*
 * Volley string-response listener passed to CountryPhonesLoader.checkLoginName, holding the
 * RegistGetCodeClickListener that created it.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class RegistSendCodeResponseListener implements Response.Listener<String> {
    RegistGetCodeClickListener owner;

    RegistSendCodeResponseListener(RegistGetCodeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
    }
}
