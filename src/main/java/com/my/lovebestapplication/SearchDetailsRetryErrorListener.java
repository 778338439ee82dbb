/*
 * Volley error listener that retries the details refresh. It posts the activity's detailsRefresh
 * to its handler to run one second after a failure.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SearchDetailsRetryErrorListener implements Response.ErrorListener
        {
            final SearchDetailsActivity activity;

            SearchDetailsRetryErrorListener(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void onErrorResponse(VolleyError error) {

                // Each failure schedules one more run, so repeated errors keep retrying at
                // one-second intervals.
                activity.handler.postDelayed(activity.detailsRefresh, 1000);
            }
        }
