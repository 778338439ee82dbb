/*
 * Handles the outcome of a password-change request started through a PasswordClickListener. Each
 * branch ends the progress for key and dialog and passes the activity's completeButton to
 * finishProgress. Only a non-null UserInfo counts as success; it shows a toast and leaves the
 * screen via goBack.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.model2.ResultCallback;

class PasswordDataCallback implements ResultCallback{

    final PasswordClickListener owner;
    final String key;
    final ProgressDialog dialog;

    PasswordDataCallback(PasswordClickListener owner, String key,
            ProgressDialog dialog) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(owner.activity, error);
        DialogUtil.finishProgress(owner.activity, key, dialog, owner.activity.completeButton);
    }

    @Override
    public void haveData(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        // A null UserInfo shows the fixed server-error toast and keeps the user on the screen to
        // try again.
        if (userInfo != null) {
            TheApplication.showToast(owner.activity, "密码修改成功");
            DialogUtil.finishProgress(owner.activity, key, dialog, owner.activity.completeButton);
            // goBack runs after finishProgress, so the dialog is ended before the activity leaves.
            owner.activity.goBack();
        } else {
            TheApplication.showToast(owner.activity, "与服务器通信异常,请检查是否有新版本!");
            DialogUtil.finishProgress(owner.activity, key, dialog, owner.activity.completeButton);
        }
    }

    @Override
    public void haveResult(String result) {
        // Result messages from the server go to the activity's showTip rather than a toast.
        owner.activity.showTip(result);
        DialogUtil.finishProgress(owner.activity, key, dialog, owner.activity.completeButton);
    }
}
