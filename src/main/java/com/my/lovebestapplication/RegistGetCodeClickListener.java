/*
 * Handles clicks on the phone verification code screen: back, switching to email registration,
 * choosing a country, and requesting a code. Choosing a country disables the country row and loads
 * the country list, and RegistCountryDataCallback re-enables the row. Requesting a code first asks
 * the server whether the phone is already used as a login name, with a progress dialog on the
 * get-code button. RegistSendCodeDataCallback then decides whether the SMS is sent.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.request.CountryPhonesLoader;
import com.my.xxpxfa.R;

/**
 * 注册_获取手机验证码页面的点击监听器
 */
class RegistGetCodeClickListener implements View.OnClickListener {
    RegistActivity_GetPhoneVerificationCode activity;

    RegistGetCodeClickListener(RegistActivity_GetPhoneVerificationCode activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                activity.goBack();
                break;

            case R.id.frameLayoutRegistByEmail:
                // The email screen replaces this one, since this activity finishes right after
                // starting it.
                Intent emailRegistIntent=new Intent(activity, RegistActivity_Email.class);
                activity.startActivity(emailRegistIntent);
                activity.finish();
                break;

            case R.id.relativeLayoutCountry:
                // Disabled so repeated taps cannot start several loads while one is pending.
                activity.countryLayout.setEnabled(false);
                CountryPhonesLoader.loadCountryPhones(activity.requestTag, activity, new RegistCountryResponseListener(this),
                        new RegistCountryErrorListener(this), new RegistCountryDataCallback(this));
                break;

            case R.id.buttonGetVerificationCode:
                String countryCode=activity.countryCodeText.getText().toString();
                String phone=activity.phoneEdit.getText().toString();
                // Neither value is trimmed, so a phone of only spaces passes this check.
                if(countryCode.equals("")||phone.equals("")){
                    activity.showTips("手机号为空不能发送验证码");
                }else{
                    Object[] argsProgressDialog= DialogUtil.showProgressDialog(activity,activity.getCodeButton);
                    ProgressDialog progressDialog= (ProgressDialog) argsProgressDialog[0];
                    String token= (String) argsProgressDialog[1];

                    // The country code is not part of this check; the data callback carries it for
                    // the later SMS request.
                    CountryPhonesLoader.checkLoginName(activity.requestTag, activity, "phoneNumber", phone,
                            new RegistSendCodeResponseListener(this),
                            new RegistSendCodeErrorListener(this,token,progressDialog),
                            new RegistSendCodeDataCallback(this,token,progressDialog,countryCode,phone));
                }
                break;
        }
    }
}
