/*
 * Volley error listener that passes null to SearchDetailsActivity.showItems when a request fails,
 * treating the failure as an empty result.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SearchDetailsErrorListener implements Response.ErrorListener
        {
            final SearchDetailsActivity activity;

            SearchDetailsErrorListener(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void onErrorResponse(VolleyError error) {
                activity.showItems(null);
            }
        }
