/*
 * Handles the completed and back buttons of the password edit screen. Completed checks that both
 * fields are filled and equal, then shows a progress dialog on the complete button. It then sends
 * a "password" update whose error and data callbacks receive that dialog and its key.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.request.UserInfoApi;
import com.my.xxpxfa.R;

class PasswordClickListener implements View.OnClickListener{
    final UserInformationActivity_Edit_Password activity;
    PasswordClickListener(UserInformationActivity_Edit_Password activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.buttonCompleted:
                // Unlike the email screen, these inputs are not trimmed, so spaces count as
                // characters: " " is accepted as non-empty, and " a" does not match "a".
                String newPassword = activity.newPasswordInput.getText().toString();
                String confirmPassword = activity.confirmPasswordInput.getText().toString();
                if(newPassword.equals("") || confirmPassword.equals("")){
                    activity.showTip("密码不能为空");
                } else{
                    // Only a match starts the request. For "abc" and "abd", the tip about
                    // differing passwords is shown and nothing is sent.
                    if(newPassword.equals(confirmPassword)){
                        Object[] objs = DialogUtil.showProgressDialog(activity,activity.completeButton);
                        ProgressDialog dialog = (ProgressDialog) objs[0];
                        String takeKey = (String) objs[1];
                        UserInfoApi.updateUserInformation(
                                activity.requestTag,
                                activity,
                                "password",
                                newPassword,
                                new PasswordResponseListener(this),
                                new PasswordErrorListener(this,takeKey,dialog),
                                new PasswordDataCallback(this,takeKey,dialog)
                        );
                    } else{
                        activity.showTip("俩次输入密码不相同");
                    }
                }
                break;
            case R.id.imageViewBack:
                activity.goBack();
                break;
        }
    }
}
