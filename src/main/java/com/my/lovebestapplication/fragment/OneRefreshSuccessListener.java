/*
 * Ignores the raw refresh response string; OneRefreshCallback, passed in the same refreshMovies
 * call, builds the list.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;

class OneRefreshSuccessListener implements Response.Listener<String> {
    final OneFragment owner;

    OneRefreshSuccessListener(OneFragment owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
    }
}
