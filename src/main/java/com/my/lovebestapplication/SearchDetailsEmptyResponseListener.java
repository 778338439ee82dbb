/*
 * Volley string listener bound to a SearchDetailsActivity that ignores the reply, so a successful
 * request changes nothing on screen.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class SearchDetailsEmptyResponseListener implements Response.Listener<String>
        {
            final SearchDetailsActivity activity;

            SearchDetailsEmptyResponseListener(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void onResponse(String response2) {
            }
        }
