/*
 * Receives the outcome of the SMS code request that is made once the phone is found unused. It
 * reaches the get-code activity and the progress token through its RegistSendCodeDataCallback
 * owner. A failure shows the message and finishes the progress, keeping the user on the screen.
 * The other two outcomes destroy the SMS session, finish the progress and move on. A sent code
 * opens the code entry screen, while smart verification skips code entry.
 */
package com.my.lovebestapplication;

import android.content.Intent;

import com.my.lovebestapplication.listeners.DialogUtil;

import cn.smssdk.SmsSdkManager;

class RegistSmsVerificationListener implements SmsSdkManager.OnGetVerificationCodeListener{
    RegistSendCodeDataCallback owner;
    RegistSmsVerificationListener(RegistSendCodeDataCallback owner){
        this.owner=owner;
    }

    @Override
    public void failGetVerificationCode(String countryPhoneCode, String phoneNumber, String msg) {
        owner.owner.activity.showTips(msg);
        // The owner's token and dialog are those from the get-code click, so this finishes the
        // same progress.
        DialogUtil.finishProgress(owner.owner.activity,owner.token,owner.progressDialog,owner.owner.activity.getCodeButton);
    }

    @Override
    public void goToSMSVerification(String countryPhoneCode, String phoneNumber, String msg) {
        //成功跳转到短信验证页面
        owner.owner.activity.destroySmsSession();
        DialogUtil.finishProgress(owner.owner.activity,owner.token,owner.progressDialog,owner.owner.activity.getCodeButton);
        Intent intent = new Intent(owner.owner.activity, RegistActivity_ValidatePhoneVerificationCode.class);
        intent.putExtra("countryPhoneCode", countryPhoneCode);
        intent.putExtra("phoneNumber", phoneNumber);
        // fromPage is forwarded under "from". The code entry listeners branch on a from value with
        // the same "from_userInformationActivity_safe" check.
        intent.putExtra("from",owner.owner.activity.fromPage);
        owner.owner.activity.startActivity(intent);
        // Finishing removes the get-code screen, so going back from the next screen does not
        // return here.
        owner.owner.activity.finish();
    }

    @Override
    public void successSmartVerification(String countryPhoneCode, String phoneNumber, String msg) {
        //智能识别通过注册跳转到设置密码页面
        owner.owner.activity.destroySmsSession();
        TheApplication.showToast(owner.owner.activity,msg);
        DialogUtil.finishProgress(owner.owner.activity,owner.token,owner.progressDialog,owner.owner.activity.getCodeButton);
        // Only the exact value "from_userInformationActivity_safe" goes to the phone edit screen.
        // A null value or any other value continues registration on the set-password screen. Both
        // paths carry the country code and phone as extras.
        if(owner.owner.activity.fromPage!=null&&owner.owner.activity.fromPage.equals("from_userInformationActivity_safe")){
            //用户修改手机号(跳转到修改手机号页面)
            Intent setPasswordIntent = new Intent(owner.owner.activity, UserInformationActivity_Edit_Phone.class);
            setPasswordIntent.putExtra("countryPhoneCode", countryPhoneCode);
            setPasswordIntent.putExtra("phoneNumber", phoneNumber);
            owner.owner.activity.startActivity(setPasswordIntent);
            owner.owner.activity.finish();
        }else{
            //用户电话号码注册
            Intent setPasswordIntent = new Intent(owner.owner.activity, RegistActivity_SetPassword.class);
            setPasswordIntent.putExtra("countryPhoneCode", countryPhoneCode);
            setPasswordIntent.putExtra("phoneNumber", phoneNumber);
            owner.owner.activity.startActivity(setPasswordIntent);
            owner.owner.activity.finish();
        }
    }
}
