/*
 * Enables the next button the first time a code is typed, and restores its background to full
 * opacity.
 */
package com.my.lovebestapplication;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

class ValidateCodeTextWatcher implements TextWatcher {
    RegistActivity_ValidatePhoneVerificationCode activity;
    ValidateCodeTextWatcher(RegistActivity_ValidatePhoneVerificationCode activity){
        this.activity=activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //输入验证码后启用下一步按钮(仅一次)
        if (activity.canResend) {
            String code = activity.codeEdit.getText().toString();
            if (code.length() > 0) {
                Drawable background = activity.nextButton.getBackground();
                if (background != null) {
                    // 255 is full opacity for Drawable.setAlpha; the background can be null, so it
                    // is checked first.
                    background.setAlpha(255);
                }
                activity.nextButton.setEnabled(true);
                activity.canResend = false;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
