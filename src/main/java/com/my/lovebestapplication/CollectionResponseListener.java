/*
 * Volley string-response listener tied to one CollectionActivity, which it keeps in the activity
 * field for the callback.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class CollectionResponseListener implements Response.Listener<String> {
    CollectionActivity activity;
    CollectionResponseListener(CollectionActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(String s) {
    }
}
