/*
 * Handles clicks on the code entry screen: back, resend code, and next. Resend and next both need
 * the activity's smsManager; without it the tap does nothing. With it, an empty country code or
 * phone number shows a toast. Resend disables its button and asks the SMS manager for a new code,
 * which ValidateResendResponseListener handles. Next submits the typed code with a progress dialog
 * on the next button, and that dialog's token and dialog go to ValidateSubmitDataListener.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.xxpxfa.R;

/**
 * 注册_验证电话验证码的点击器
 */
class ValidateCodeClickListener implements View.OnClickListener {
    RegistActivity_ValidatePhoneVerificationCode activity;

    ValidateCodeClickListener(RegistActivity_ValidatePhoneVerificationCode activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                activity.goBack();
                break;

            case R.id.buttonResendPhoneVerificationCode:
                if (activity.smsManager != null) {
                    if (activity.countryPhoneCode != null && activity.phoneNumber != null
                            && (!activity.countryPhoneCode.equals("")) && (!activity.phoneNumber.equals(""))) {
                        // Disabled before the request so a second tap cannot send another code;
                        // ValidateCountdownListener.onFinish is what sets it enabled again.
                        activity.resendButton.setEnabled(false);
                        activity.smsManager.getVerificationCode(activity.countryPhoneCode,activity.phoneNumber,new ValidateResendResponseListener(this));
                    } else {
                        TheApplication.showToast(activity, "手机号为空不能发送验证码");
                    }
                }
                break;

            case R.id.buttonNext:
                if (activity.smsManager != null) {
                    if (activity.countryPhoneCode != null && activity.phoneNumber != null
                            && (!activity.countryPhoneCode.equals("")) && (!activity.phoneNumber.equals(""))) {
                        // The code is not trimmed, so a code of only spaces passes the empty check
                        // and is submitted.
                        String code = activity.codeEdit.getText().toString();
                        if (!code.equals("")) {
                            Object[] argsProgressDialog = DialogUtil.showProgressDialog(activity, activity.nextButton);
                            ProgressDialog progressDialog = (ProgressDialog) argsProgressDialog[0];
                            String token = (String) argsProgressDialog[1];

                            //提交验证
                            activity.smsManager.submitVerificationCode(activity.countryPhoneCode,activity.phoneNumber,code,new ValidateSubmitDataListener(this,token,progressDialog));
                        } else {
                            TheApplication.showToast(activity,"短信验证码不能为空");
                        }
                    } else {
                        TheApplication.showToast(activity,"手机号为空不能完成验证");
                    }
                }
                break;
        }
    }
}
