/*
 * Ignores the raw string response of a RecommendFragment request; onResponse has an empty body.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;

class StringSuccessListener implements Response.Listener<String> {
    final RecommendFragment owner;

    StringSuccessListener(RecommendFragment owner){
        this.owner = owner;
    }

    @Override
    public void onResponse(String s) {
    }
}
