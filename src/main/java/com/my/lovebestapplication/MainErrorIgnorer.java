/*
 * Volley error listener for the main screen that drops every error silently; the stored activity
 * is not used.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainErrorIgnorer implements Response.ErrorListener {
    final MainActivity activity;

    MainErrorIgnorer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
