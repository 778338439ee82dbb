/*
 * Volley success listener for the main screen that discards the string reply without reading it.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class MainResponseIgnorer implements Response.Listener<String> {
    final MainActivity activity;

    MainResponseIgnorer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {

    }
}
