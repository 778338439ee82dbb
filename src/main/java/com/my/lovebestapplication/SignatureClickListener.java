/*
 * Click handler for the signature edit screen: back leaves, the clear icon empties the input, and
 * save sends the text as the signature field through UserInfoApi.updateUserInformation. The dialog
 * and key created on save go to both the error listener and the data callback, so either one can
 * end the progress.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.request.UserInfoApi;
import com.my.xxpxfa.R;

class SignatureClickListener implements View.OnClickListener {

    final UserInformationActivity_Edit_Signature owner;

    SignatureClickListener(UserInformationActivity_Edit_Signature owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                owner.goBack();
                break;
            case R.id.imageViewClear:
                owner.signatureInput.setText("");
                break;
            case R.id.frameLayoutSave:
                // Unlike the user-name save, the text is neither trimmed nor checked, so an empty
                // signature is sent as it is.
                String signature = owner.signatureInput.getText().toString();
                // [0] is the progress dialog, [1] its key
                Object[] objs = DialogUtil
                        .showProgressDialog(owner, owner.saveLayout);
                ProgressDialog dialog = (ProgressDialog) objs[0];
                String key = (String) objs[1];
                UserInfoApi.updateUserInformation(owner.requestTag, owner,
                        "signature",
                        signature,
                        new SignatureResponseListener(this),
                        new SignatureErrorListener(this, key, dialog),
                        new SignatureDataCallback(this, key, dialog));
                break;
        }
    }
}
