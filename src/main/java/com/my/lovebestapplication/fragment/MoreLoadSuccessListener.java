/*
 * Ignores the raw load-more response string; MoreLoadCallback, passed in the same loadPage call,
 * handles the page.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;

class MoreLoadSuccessListener implements Response.Listener<String> {
    final MoreFragment owner;

    MoreLoadSuccessListener(MoreFragment owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
    }
}
