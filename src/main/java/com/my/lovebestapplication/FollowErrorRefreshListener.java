/*
 * Volley error handler that closes the progress dialog when an OtherUserInformationActivity
 * request fails. It differs from FollowErrorListener only in giving DialogUtil.finishProgress the
 * anchor view it was built with, instead of null.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class FollowErrorRefreshListener implements Response.ErrorListener {

    final OtherUserInformationActivity activity;

    final String tag;

    final ProgressDialog progressDialog;

    /**
     * View passed to finishProgress along with the tag and dialog. FollowResultCallback takes the
     * same view for its own paths.
     */
    final View anchorView;

    FollowErrorRefreshListener(OtherUserInformationActivity activity, String tag,
                               ProgressDialog progressDialog,
                               View anchorView) {
        this.activity = activity;
        this.tag = tag;
        this.progressDialog = progressDialog;
        this.anchorView = anchorView;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtil.finishProgress(this.activity, tag, progressDialog, anchorView);
    }
}
