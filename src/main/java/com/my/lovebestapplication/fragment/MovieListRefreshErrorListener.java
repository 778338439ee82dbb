/*
 * On a network error during a refresh, calls the fragment's showItems with null and shows no
 * message; the refresh data callback takes the same step for its own failures.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

        class MovieListRefreshErrorListener implements Response.ErrorListener {
            final AiyouFragment fragment;

            MovieListRefreshErrorListener(AiyouFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                fragment.showItems(null);
            }
        }
