/*
 * Volley error handler for a follow request in OtherUserInformationActivity. On any network error
 * it only ends the progress state through DialogUtil.finishProgress. It passes the request tag and
 * dialog it was built with, and null in place of an anchor view.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class FollowErrorListener implements Response.ErrorListener {

    final OtherUserInformationActivity activity;

    final String tag;

    final ProgressDialog progressDialog;

    FollowErrorListener(OtherUserInformationActivity activity, String tag,
                        ProgressDialog progressDialog) {
        this.activity = activity;
        this.tag = tag;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtil.finishProgress(this.activity, tag, progressDialog, null);
    }
}
