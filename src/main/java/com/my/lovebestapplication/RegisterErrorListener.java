/*
 * Closes the registration progress dialog when the Volley request fails. It passes the tag and
 * dialog captured when the request was sent, with the activity's completeButton as the anchor
 * view.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class RegisterErrorListener implements Response.ErrorListener {

    /**
     * Reaches the activity through the click listener that created this object.
     */
    final RegisterClickListener clickListener;

    final String tag;

    final ProgressDialog progressDialog;

    RegisterErrorListener(RegisterClickListener clickListener, String tag,
                          ProgressDialog progressDialog) {
        this.clickListener = clickListener;
        this.tag = tag;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtil.finishProgress(this.clickListener.activity, this.tag, this.progressDialog, this.clickListener.activity.completeButton);
    }
}
