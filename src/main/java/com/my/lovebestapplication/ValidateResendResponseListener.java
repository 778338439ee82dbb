/*
 * Handles the outcome of a resend request from the code entry screen. A failure shows the message
 * and then, like a sent code, calls verificationRequester.start(60, 1), so the resend wait begins
 * again in both cases. Smart verification releases the SMS session and leaves the screen.
 */
package com.my.lovebestapplication;

import android.content.Intent;

import cn.smssdk.SmsSdkManager;

class ValidateResendResponseListener implements SmsSdkManager.OnGetVerificationCodeListener {
    ValidateCodeClickListener owner;
    ValidateResendResponseListener(ValidateCodeClickListener owner){
        this.owner=owner;
    }

    @Override
    public void failGetVerificationCode(String countryPhoneCode, String phoneNumber, String msg) {
        TheApplication.showToast(owner.activity,msg);
        owner.activity.verificationRequester.start(60,1);
    }

    @Override
    public void goToSMSVerification(String countryPhoneCode, String phoneNumber, String msg) {
        //重新开始倒计时
        owner.activity.verificationRequester.start(60,1);
    }

    /**
     * Routes by from just as ValidateSubmitDataListener does, with no countdown or progress.
     */
    @Override
    public void successSmartVerification(String countryPhoneCode, String phoneNumber, String msg) {
        //智能识别通过则跳转到注册新密码页
        owner.activity.releaseSms();
        // The SDK message is shown before the activity finishes.
        TheApplication.showToast(owner.activity, msg);

        // Only the exact value "from_userInformationActivity_safe" leads to the phone edit screen.
        // A null or any other from goes to set-password, and each path carries the country code
        // and phone.
        if(owner.activity.from!=null&&owner.activity.from.equals("from_userInformationActivity_safe")){
            //用户修改手机号(跳转到修改手机号页面)
            Intent setPasswordIntent = new Intent(owner.activity, UserInformationActivity_Edit_Phone.class);
            setPasswordIntent.putExtra("countryPhoneCode", countryPhoneCode);
            setPasswordIntent.putExtra("phoneNumber", phoneNumber);
            owner.activity.startActivity(setPasswordIntent);
            owner.activity.finish();
        }else{
            //用户电话号码注册
            Intent setPasswordIntent = new Intent(owner.activity, RegistActivity_SetPassword.class);
            setPasswordIntent.putExtra("countryPhoneCode", countryPhoneCode);
            setPasswordIntent.putExtra("phoneNumber", phoneNumber);
            owner.activity.startActivity(setPasswordIntent);
            owner.activity.finish();
        }
    }
}
