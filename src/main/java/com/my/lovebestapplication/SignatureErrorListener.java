/*
 * On a Volley error for the signature update, ends the progress for key and dialog and passes
 * saveLayout, so finishProgress gets the same view as in the data callback; no message is shown.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class SignatureErrorListener implements Response.ErrorListener {

    final SignatureClickListener owner;
    final String key;
    final ProgressDialog dialog;

    SignatureErrorListener(SignatureClickListener owner, String key,
            ProgressDialog dialog) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtil.finishProgress(owner.owner, key, dialog, owner.owner.saveLayout);
    }
}
