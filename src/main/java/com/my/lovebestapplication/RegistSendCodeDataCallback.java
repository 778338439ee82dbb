/*
 * Handles the server's reply to the login name check started by the get-code button. Only the text
 * result "#不存在#" lets the flow go on. In that case it asks the activity's smsManager to send a
 * code and leaves the progress dialog open for RegistSmsVerificationListener to finish. Every
 * other outcome finishes the progress at once.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model2.ResultCallback;

class RegistSendCodeDataCallback implements ResultCallback {
    RegistGetCodeClickListener owner;
    final String token;
    final ProgressDialog progressDialog;
    /**
     * Country code and phone are kept from the click, so the SMS request uses the same values that
     * were checked.
     */
    final String countryPhoneCode;
    final String phoneNumber;
    RegistSendCodeDataCallback(RegistGetCodeClickListener owner, final String token, final ProgressDialog progressDialog,final String countryPhoneCode,final String phoneNumber) {
        this.owner = owner;
        this.token=token;
        this.progressDialog=progressDialog;
        this.countryPhoneCode=countryPhoneCode;
        this.phoneNumber=phoneNumber;
    }

    @Override
    public void haveData(Object data) {
        // A null result shows a toast; in either case the progress is finished and the flow stops
        // here.
        if(data==null){
            TheApplication.showToast(owner.activity, "与服务器通信异常,请检查是否有新版本!");
        }
        DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.getCodeButton);
    }

    @Override
    public void haveHttpDataError(String msg) {
        TheApplication.showToast(owner.activity,msg);
        DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.getCodeButton);
    }

    @Override
    public void haveResult(String result) {
        // The null test comes first, so a null result never reaches equals. Null and any other
        // text fall to the else branch and are shown as a tip.
        if (result != null && result.equals("#不存在#")) {//手机号码不存在
            //调用SMSSDK获取验证码
            if (owner.activity.smsManager != null) {
                //发送短信验证码
                owner.activity.smsManager.getVerificationCode(countryPhoneCode,phoneNumber,new RegistSmsVerificationListener(this));
            }else{
                // Without an SMS manager no code can be sent, so only the progress is finished.
                DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.getCodeButton);
            }
        } else {
            owner.activity.showTips(result);
            DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.getCodeButton);
        }
    }
}
