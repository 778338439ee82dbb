/*
 * Enables the get-code button on the phone registration screen once the phone field has text.
 */
package com.my.lovebestapplication;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

class VerificationCodeTextWatcher implements TextWatcher {

    final RegistActivity_GetPhoneVerificationCode activity;

    VerificationCodeTextWatcher(RegistActivity_GetPhoneVerificationCode activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // canRequestCode works as a one-shot gate: the first non-empty edit clears it. Later
        // typing then does nothing until the flag is set to true again.
        if (this.activity.canRequestCode) {
            // The check reads phoneEdit directly rather than the changed text s.
            if (this.activity.phoneEdit.getText().toString().length() > 0) {
                Drawable drawable = this.activity.getCodeButton.getBackground();
                if (drawable != null) {
                    // Alpha 255 makes the button background fully opaque.
                    drawable.setAlpha(255);
                }
                this.activity.getCodeButton.setEnabled(true);
                this.activity.canRequestCode = false;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
