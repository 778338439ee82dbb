/*
 * Volley error listener for the phone registration request. On any error it only finishes the
 * progress on the complete button, using the token and dialog captured when the click began.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class RegistCompleteErrorListener implements Response.ErrorListener {
    RegistCompleteClickListener owner;
    final String token;
    final ProgressDialog progressDialog;
    RegistCompleteErrorListener(RegistCompleteClickListener owner, final String token, final ProgressDialog progressDialog) {
        this.owner = owner;
        this.token=token;
        this.progressDialog=progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.completeButton);
    }
}
