/*
 * Checks the email registration form on RegistActivity_Email and submits it. When the complete
 * button is clicked, it reads the four fields and checks them in a fixed order, showing the first
 * failure through showTips. Once all checks pass, it opens a progress dialog. It then calls
 * RegisterLoader.registerByEmail with the device id and three listeners that share that dialog and
 * its tag.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.request.RegisterLoader;
import com.my.storage.DeviceInfo;
import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.xxpxfa.R;

class RegisterClickListener implements View.OnClickListener {

    final RegistActivity_Email activity;

    RegisterClickListener(RegistActivity_Email activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                this.activity.goBack();
                break;
            case R.id.buttonCompleted:
                // Email and user name are trimmed before the empty check, but the passwords are
                // not. So a password of only spaces counts as non-empty and is sent exactly as
                // typed.
                String email = this.activity.emailEdit.getText().toString().trim();
                String password = this.activity.passwordEdit.getText().toString();
                String confirmPassword = this.activity.confirmPasswordEdit.getText().toString();
                String userName = this.activity.userNameEdit.getText().toString().trim();
                String IMEI = DeviceInfo.getDeviceId();

                // Checks run in this order: email, both passwords, match, user name. Only the
                // first failing check shows a tip: for an empty email with mismatched passwords,
                // only the email tip appears.
                if (!email.equals("")) {
                    if (!password.equals("") && !confirmPassword.equals("")) {
                        if (password.equals(confirmPassword)) {
                            if (!userName.equals("")) {
                                // showProgressDialog hands back the dialog at index 0 and its tag
                                // at index 1. The same pair goes to the error listener and to the
                                // result callback, so whichever one runs closes this dialog.
                                Object[] dialogObject = DialogUtil.showProgressDialog(this.activity, this.activity.completeButton);
                                final ProgressDialog progressDialog = (ProgressDialog) dialogObject[0];
                                final String tag = (String) dialogObject[1];
                                // 注册
                                RegisterLoader.registerByEmail(this.activity.requestTag, this.activity,
                                        email, password,
                                        userName, IMEI,
                                        new RegisterStringListener(this), new RegisterErrorListener(this, tag, progressDialog),
                                        new RegisterResultCallback(this, tag, progressDialog));
                            } else {
                                this.activity.showTips("用户名不能为空");
                            }
                        } else {
                            this.activity.showTips("俩次输入密码不相同");
                        }
                    } else {
                        this.activity.showTips("密码不能为空");
                    }
                } else {
                    this.activity.showTips("邮箱不能为空");
                }
                break;
        }
    }
}
