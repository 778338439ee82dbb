/*
 * Keeps the signature counter of UserInformationActivity_Edit_Signature in step with its text:
 * each change writes the whole text's length, a slash and the maximum into the activity's
 * inputLimitView.
 */
package com.my.lovebestapplication;

import android.text.Editable;
import android.text.TextWatcher;

import com.my.xxpxfa.R;

/**
 * Shows how many characters the signature holds, out of the most the input allows.
 */
class SignatureTextWatcher implements TextWatcher {

    final UserInformationActivity_Edit_Signature activity;

    SignatureTextWatcher(UserInformationActivity_Edit_Signature activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only this callback acts, because s already holds the full new text; the callbacks before and
     * after the change stay empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The maximum is the same integer the layout gives editTextSignature as maxLength.
        this.activity.inputLimitView.setText(s.length() + "/"
                + this.activity.getResources().getInteger(R.integer.activity_user_information_edit_signature_max_length));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
