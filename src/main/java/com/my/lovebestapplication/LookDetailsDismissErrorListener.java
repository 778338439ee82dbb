/*
 * Volley error listener that only closes the progress display for its name and dialog, passing
 * null as the view. The VolleyError is never inspected, so no message reaches the user.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class LookDetailsDismissErrorListener implements Response.ErrorListener {
    final LookDetailsActivity activity;
    final String name;
    final ProgressDialog dialog;

    LookDetailsDismissErrorListener(LookDetailsActivity activity, String name, ProgressDialog dialog) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        DialogUtil.finishProgress(activity, name, dialog, null);
    }
}
