/*
 * Volley string-response listener passed to CountryPhonesLoader.loadCountryPhones, holding the
 * RegistGetCodeClickListener that created it.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class RegistCountryResponseListener implements Response.Listener<String> {
    RegistGetCodeClickListener owner;

    RegistCountryResponseListener(RegistGetCodeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
    }
}
