/*
 * Routes clicks on the email edit screen: save, clear and back. Save trims the input and rejects
 * an empty result with a tip. Otherwise it starts a progress dialog on the save layout and sends
 * an "email" update whose error and data callbacks share that dialog and its key.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.request.UserInfoApi;
import com.my.xxpxfa.R;

class EmailEditClickListener implements View.OnClickListener{
    final UserInformationActivity_Edit_Email activity;
    EmailEditClickListener(UserInformationActivity_Edit_Email activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.frameLayoutSave:
                // Trimming means input made only of spaces counts as empty: "  " becomes "" and
                // shows the tip instead of sending.
                String email = activity.emailInput.getText().toString().trim();
                if(!email.equals("")){
                    // objs[0] is the dialog and objs[1] the key. Both go to the error and data
                    // callbacks, so either callback can end this progress.
                    Object[] objs = DialogUtil.showProgressDialog(activity,activity.saveLayout);
                    ProgressDialog dialog = (ProgressDialog) objs[0];
                    String takeKey = (String) objs[1];
                    UserInfoApi.updateUserInformation(
                            activity.requestTag,
                            activity,
                            "email",
                            email,
                            new EmailSaveStringListener(this),
                            new EmailSaveErrorListener(this,takeKey,dialog),
                            new EmailSaveDataCallback(this,takeKey,dialog)
                    );
                } else{
                    activity.showTip("邮箱不能为空");
                }
                break;
            case R.id.imageViewClear:
                activity.emailInput.setText("");
                break;
            case R.id.imageViewBack:
                activity.goBack();
                break;
        }
    }
}
