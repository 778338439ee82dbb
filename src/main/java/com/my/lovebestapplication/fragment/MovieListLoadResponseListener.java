/*
 * Volley response listener for an AiyouFragment page request; it holds the fragment, but its
 * onResponse body is empty.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;

        class MovieListLoadResponseListener implements Response.Listener<String> {
            final AiyouFragment fragment;

            MovieListLoadResponseListener(AiyouFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onResponse(String response) {
            }
        }
