/*
 * Volley error listener for SwitchSkinActivity that closes the progress dialog when a request
 * fails. It passes the request URL as the tag to DialogUtil.finishProgress and null for the view,
 * since no view is tied to this progress. No error message is shown.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class SwitchSkinErrorListener implements Response.ErrorListener
            {
                final SwitchSkinActivity activity;

                /**
                 * URL of the failed request, used as the tag for finishProgress.
                 */
                final String url;
                final ProgressDialog progressDialog;

                SwitchSkinErrorListener(SwitchSkinActivity a, String str, ProgressDialog progress)
                {
                    this.activity=a;
                    this.url=str;
                    this.progressDialog=progress;
                }
                @Override
                public void onErrorResponse(VolleyError error) {
                    DialogUtil.finishProgress(activity, url, progressDialog,
                            null);
                }
            }
