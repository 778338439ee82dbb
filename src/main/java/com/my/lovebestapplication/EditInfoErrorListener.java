/*
 * Volley error listener for a user-info edit request. Its only work is to end the progress state,
 * passing the activity, key, dialog and animated view it was built with to
 * DialogUtil.finishProgress.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class EditInfoErrorListener implements Response.ErrorListener{
    final UserInformationActivity_Edit activity;
    /**
     * takeKey and progressDialog go back to finishProgress together, as the pair that
     * DialogUtil.showProgressDialog returns.
     */
    final String takeKey;
    final ProgressDialog progressDialog;
    final View animView;
    EditInfoErrorListener(UserInformationActivity_Edit activity, String takeKey, ProgressDialog progressDialog, View animView){
        this.activity = activity;
        this.takeKey = takeKey;
        this.progressDialog = progressDialog;
        this.animView = animView;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        DialogUtil.finishProgress(activity,takeKey,progressDialog,animView);
    }
}
