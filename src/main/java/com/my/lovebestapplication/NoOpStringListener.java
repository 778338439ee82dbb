/*
 * Volley string listener that ignores the response body.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;

final class NoOpStringListener implements Response.Listener<String>
        {
            @Override
            public void onResponse(String response)
            {
            }
        }
