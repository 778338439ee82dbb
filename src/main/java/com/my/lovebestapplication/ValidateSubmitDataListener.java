/*
 * Receives the result of submitting a typed SMS code, and finishes the progress dialog begun by
 * the next button on both outcomes. A failure shows the SDK message and keeps the user on the code
 * screen so another code can be typed. Success releases the SMS session. It then opens either the
 * phone edit screen or the set-password screen, depending on the activity's from value, and passes
 * the verified country code and phone number.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.content.Intent;

import cn.smssdk.SmsSdkManager;

import com.my.lovebestapplication.listeners.DialogUtil;

class ValidateSubmitDataListener implements SmsSdkManager.OnValidateVerificationCodeListener{
    ValidateCodeClickListener owner;
    final String token;
    final ProgressDialog progressDialog;
    ValidateSubmitDataListener(ValidateCodeClickListener owner,final String token,final ProgressDialog progressDialog){
        this.owner=owner;
        this.token=token;
        this.progressDialog=progressDialog;
    }

    @Override
    public void failValidateVerificationCode(String countryPhoneCode, String phoneNumber, String msg) {
        TheApplication.showToast(owner.activity,msg);
        // The next button is passed with the same token and dialog from the click, so the progress
        // started there is the one finished.
        DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.nextButton);
    }

    @Override
    public void successValidateVerificationCode(String countryPhoneCode,String phoneNumber,String msg) {
        //验证成功后则跳转到注册新密码页
        owner.activity.releaseSms();
        DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.nextButton);

        // from is null-checked first. Only "from_userInformationActivity_safe" chooses the phone
        // edit screen; every other value takes the registration path.
        if(owner.activity.from!=null&&owner.activity.from.equals("from_userInformationActivity_safe")){
            //用户修改手机号(跳转到修改手机号页面)
            Intent setPasswordIntent = new Intent(owner.activity, UserInformationActivity_Edit_Phone.class);
            // Country code and phone come from the SDK callback arguments, not from the activity
            // fields.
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
