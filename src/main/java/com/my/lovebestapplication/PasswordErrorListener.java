/*
 * Volley error handler for the password-change request. It only ends the progress for key and
 * dialog through DialogUtil and, unlike PasswordDataCallback.haveHttpDataError, shows no message.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class PasswordErrorListener implements Response.ErrorListener {

    final PasswordClickListener owner;
    final String key;
    final ProgressDialog dialog;

    PasswordErrorListener(PasswordClickListener owner, String key,
            ProgressDialog dialog) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The complete button goes in as the last argument, so it is enabled again.
        DialogUtil.finishProgress(owner.activity, key, dialog, owner.activity.completeButton);
    }
}
