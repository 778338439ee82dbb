/*
 * Volley error listener for CollectionActivity that answers any failed request by calling
 * updateList(null), so the activity receives null as its no-data signal.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CollectionErrorListener implements Response.ErrorListener
        {
            final CollectionActivity activity;

            CollectionErrorListener(CollectionActivity a)
            {
                this.activity=a;
            }

            @Override
            public void onErrorResponse(VolleyError error)
            {
                activity.updateList(null);
            }
        }
