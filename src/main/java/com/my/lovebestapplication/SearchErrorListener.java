/*
 * Volley error listener for a search request. On any error it only hands the token, dialog and
 * anchor view captured at request time to DialogUtil.finishProgress; the error itself is not
 * shown.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.lovebestapplication.listeners.DialogUtil;

class SearchErrorListener implements Response.ErrorListener {
    SearchActivity activity;
    final String token;
    final ProgressDialog progressDialog;
    final View anchorView;
    SearchErrorListener(SearchActivity activity,final String token,final ProgressDialog progressDialog,final View anchorView){
        this.activity=activity;
        this.token=token;
        this.progressDialog=progressDialog;
        this.anchorView=anchorView;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtil.finishProgress(activity,token,progressDialog,anchorView);
    }
}
