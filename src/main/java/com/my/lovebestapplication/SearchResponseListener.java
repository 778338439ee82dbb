/*
 * Volley string-response listener for search requests, holding the SearchActivity it was built
 * with.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class SearchResponseListener implements Response.Listener<String> {
    SearchActivity activity;
    SearchResponseListener(SearchActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(String response) {
    }
}
