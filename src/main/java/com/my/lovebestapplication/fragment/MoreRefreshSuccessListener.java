/*
 * Ignores the raw refresh response string; MoreRefreshCallback, passed in the same refreshMovies
 * call, builds the list.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;

class MoreRefreshSuccessListener implements Response.Listener<String> {
    final MoreFragment owner;

    MoreRefreshSuccessListener(MoreFragment owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
    }
}
