/*
 * Volley error listener passed to CountryPhonesLoader.loadCountryPhones on a country-row click; it
 * keeps the creating RegistGetCodeClickListener.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RegistCountryErrorListener implements Response.ErrorListener {
    RegistGetCodeClickListener owner;
    RegistCountryErrorListener(RegistGetCodeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
