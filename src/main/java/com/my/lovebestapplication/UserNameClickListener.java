/*
 * Click handler for the user-name edit screen: back leaves, the clear icon empties the input, and
 * save trims the text, rejects an empty value with a tip, then sends it as the userName field
 * through UserInfoApi.updateUserInformation. The dialog and key from showProgressDialog go to both
 * the error listener and the data callback, so either can end the progress.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.request.UserInfoApi;
import com.my.xxpxfa.R;

class UserNameClickListener implements View.OnClickListener {

    final UserInformationActivity_Edit_UserName owner;

    UserNameClickListener(UserInformationActivity_Edit_UserName owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                owner.goBack();
                break;
            case R.id.imageViewClear:
                owner.loginNameInput.setText("");
                break;
            case R.id.frameLayoutSave:
                String loginName = owner.loginNameInput.getText()
                        .toString().trim();
                // Trimming comes first, so an input of only spaces, such as three spaces, becomes
                // empty and is rejected before any dialog or request starts.
                if (loginName.equals("")) {
                    owner.showTip("用户名不能为空");
                    return;
                }
                // [0] is the progress dialog, [1] its key
                Object[] objs = DialogUtil.showProgressDialog(owner,
                        owner.saveLayout);
                ProgressDialog dialog = (ProgressDialog) objs[0];
                String key = (String) objs[1];
                UserInfoApi.updateUserInformation(owner.requestTag, owner,
                        "userName",
                        loginName,
                        new UserNameResponseListener(this),
                        new UserNameErrorListener(this, key, dialog),
                        new UserNameDataCallback(this, key, dialog));
                break;
        }
    }
}
