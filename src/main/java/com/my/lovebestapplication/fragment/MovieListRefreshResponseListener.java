/*
 * Volley response listener for an AiyouFragment refresh request; it holds the fragment, but its
 * onResponse body is empty.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;

        class MovieListRefreshResponseListener implements Response.Listener<String> {
            final AiyouFragment fragment;

            MovieListRefreshResponseListener(AiyouFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onResponse(String response) {
            }
        }
