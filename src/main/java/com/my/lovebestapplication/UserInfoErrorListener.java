/*
 * Volley error listener for the user information screen; onErrorResponse ignores the error, so no
 * toast or screen change follows.
 */
package com.my.lovebestapplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener implements Response.ErrorListener{
    final UserInformationActivity activity;
    UserInfoErrorListener(UserInformationActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
