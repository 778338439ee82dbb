/*
 * Volley string listener for SearchDetailsActivity whose onResponse ignores the reply, so nothing
 * happens on success.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

class SearchDetailsStringListener implements Response.Listener<String>
        {
            final SearchDetailsActivity activity;

            SearchDetailsStringListener(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void onResponse(String response1) {
            }
        }
