/*
 * On a network error while loading a page, posts the fragment's stopLoadingTask to run on its
 * handler after 1000 ms, without showing any message.
 */
package com.my.lovebestapplication.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

        class MovieListLoadErrorListener implements Response.ErrorListener {
            final AiyouFragment fragment;

            MovieListLoadErrorListener(AiyouFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                fragment.handler.postDelayed(fragment.stopLoadingTask,1000);
            }
        }
