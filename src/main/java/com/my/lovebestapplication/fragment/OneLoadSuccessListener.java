/*
 * Ignores the raw load-more response string; OneLoadCallback, passed in the same loadPage call,
 * handles the page.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;

class OneLoadSuccessListener implements Response.Listener<String> {
    final OneFragment owner;

    OneLoadSuccessListener(OneFragment owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
    }
}
