/*
 * Volley success listener bound to a CollectionActivity; onResponse leaves the returned string
 * unread and changes no state.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class CollectionStringListener implements Response.Listener<String>{

    final CollectionActivity activity;

    CollectionStringListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
    }
}
