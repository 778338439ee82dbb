/*
 * On a Volley error, posts the activity's refreshRunnable on its handler with a 1000 ms delay; the
 * error object itself is not read.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CollectionErrorListener2 implements Response.ErrorListener {

    final CollectionActivity owner;

    CollectionErrorListener2(CollectionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.handler.postDelayed(owner.refreshRunnable, 1000L);
    }
}
