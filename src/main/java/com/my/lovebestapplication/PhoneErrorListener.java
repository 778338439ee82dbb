/*
 * On a Volley error for the phone update, ends the progress tied to key and dialog. Like
 * PhoneDataCallback, it passes null as the view argument and shows no message.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class PhoneErrorListener implements Response.ErrorListener {

    final UserInformationActivity_Edit_Phone owner;
    final String key;
    final ProgressDialog dialog;

    PhoneErrorListener(UserInformationActivity_Edit_Phone owner, String key,
            ProgressDialog dialog) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtil.finishProgress(owner, key, dialog, null);
    }
}
