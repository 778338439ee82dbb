/*
 * Volley error listener for the email save. It only ends the progress, using the dialog and key
 * from the click listener and the activity's save layout as the view.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class EmailSaveErrorListener implements Response.ErrorListener{
    final EmailEditClickListener parent;
    final String takeKey;
    final ProgressDialog dialog;

    EmailSaveErrorListener(EmailEditClickListener parent,String takeKey,ProgressDialog dialog){
        this.parent = parent;
        this.takeKey = takeKey;
        this.dialog = dialog;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        DialogUtil.finishProgress(parent.activity,takeKey,dialog,parent.activity.saveLayout);
    }
}
