/*
 * Volley error listener for the version check that closes its progress dialog through
 * DialogUtil.finishProgress, using the same tag, dialog and view as SettingVersionCallback. No
 * error message is shown to the user.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class SettingUpdateErrorListener implements Response.ErrorListener
        {
            final SettingActivity activity;
            /**
             * Tag handed to DialogUtil.finishProgress together with the dialog and view.
             */
            final String requestTag;
            final ProgressDialog progressDialog;
            final View view;

            SettingUpdateErrorListener(SettingActivity a, String tag, ProgressDialog progress,
                                       View v)
            {
                this.activity=a;
                this.requestTag=tag;
                this.progressDialog=progress;
                this.view=v;
            }

            @Override
            public void onErrorResponse(VolleyError error)
            {
                DialogUtil.finishProgress(activity, requestTag, progressDialog, view);
            }
        }
