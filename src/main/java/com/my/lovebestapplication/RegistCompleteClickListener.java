/*
 * Handles clicks on the set-password registration screen: the back image returns through goBack,
 * and the completed button checks the form and submits a phone registration. The check reads the
 * password, confirm and user name fields from the activity, along with the country code and phone
 * number the activity already holds, and shows one tip for the first check that fails. A passing
 * form shows a progress dialog on the complete button. Its dialog and token go to the error
 * listener and the data callback, so either one can finish that progress when the request ends.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.request.RegisterApi;
import com.my.storage.DeviceInfo;
import com.my.xxpxfa.R;

/**
 * 注册_设置密码页面的点击监听器
 */
class RegistCompleteClickListener implements View.OnClickListener {
    RegistActivity_SetPassword activity;

    RegistCompleteClickListener(RegistActivity_SetPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                activity.goBack();
                break;

            case R.id.buttonCompleted:
                // Password fields are not trimmed, so spaces count as content. Only the user name
                // is trimmed, so a name of only spaces fails the empty-name check.
                String password = activity.passwordEdit.getText().toString();
                String confirmPassword = activity.confirmPasswordEdit.getText().toString();
                String userName = activity.userNameEdit.getText().toString().trim();
                String androidId = DeviceInfo.getDeviceId();
                // Checks run in a fixed order: phone present, both passwords non-empty, passwords
                // equal, user name non-empty. For example, an empty phone number shows the phone
                // tip even if the passwords also differ.
                if (activity.countryPhoneCode != null && activity.phoneNumber != null
                        && (!activity.countryPhoneCode.equals("")) && (!activity.phoneNumber.equals(""))) {
                    if (!password.equals("") && !confirmPassword.equals("")) {
                        if(password.equals(confirmPassword)){
                            if(!userName.equals("")){
                                // Element 0 is the ProgressDialog and element 1 the token string;
                                // both must reach whichever listener ends the request.
                                Object[] argsProgressDialog=DialogUtil.showProgressDialog(activity, activity.completeButton);
                                ProgressDialog progressDialog= (ProgressDialog) argsProgressDialog[0];
                                String token= (String) argsProgressDialog[1];

                                // Each listener gets this click listener, through which it reaches
                                // the activity and its complete button.
                                RegisterApi.registerByPhone(activity.requestTag, activity, activity.countryPhoneCode,activity.phoneNumber,
                                        password, userName, androidId,
                                        new RegistCompleteResponseListener(this),
                                        new RegistCompleteErrorListener(this,token,progressDialog),
                                        new RegistCompleteDataCallback(this,token,progressDialog));
                            }else{
                                activity.showTips("用户名不能为空");
                            }
                        }else{
                            activity.showTips("俩次输入密码不相同");
                        }
                    } else {
                        activity.showTips("密码不能为空");
                    }
                } else {
                    activity.showTips("手机号码不能为空");
                }
                break;
        }
    }
}
