/*
 * Volley success listener that ignores its reply; the activity field is kept but not used.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class LookDetailsResponseIgnorer3 implements Response.Listener<String> {
    final LookDetailsActivity activity;

    LookDetailsResponseIgnorer3(LookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {

    }
}
