/*
 * Volley error listener that closes the progress display for its name, dialog and view, the same
 * call the result callbacks make on completion. The error itself is not read or reported.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class LookDetailsErrorListener implements Response.ErrorListener {
    final LookDetailsActivity activity;
    final String name;
    final ProgressDialog dialog;
    final View view;

    LookDetailsErrorListener(LookDetailsActivity activity, String name, ProgressDialog dialog, View view) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        DialogUtil.finishProgress(activity, name, dialog, view);
    }
}
