/*
 * Volley error listener that closes its popup window on any request error. The error is not
 * reported, and the activity field is not read.
 */
package com.my.lovebestapplication;

import android.widget.PopupWindow;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WallpaperErrorListener implements Response.ErrorListener {
    final LookDetailsActivity activity;
    final PopupWindow window;

    WallpaperErrorListener(LookDetailsActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        window.dismiss();
    }
}
