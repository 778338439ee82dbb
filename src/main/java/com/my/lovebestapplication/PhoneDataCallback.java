/*
 * Handles the outcome of a phone-number update for UserInformationActivity_Edit_Phone. Each branch
 * ends the progress through DialogUtil.finishProgress with null as the last argument, where the
 * other edit screens pass their save or complete view. Only a non-null UserInfo shows the success
 * toast and goes back.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.model2.ResultCallback;

class PhoneDataCallback implements ResultCallback{

    final UserInformationActivity_Edit_Phone owner;
    final String key;
    final ProgressDialog dialog;

    PhoneDataCallback(UserInformationActivity_Edit_Phone owner, String key,
            ProgressDialog dialog) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(owner, error);
        DialogUtil.finishProgress(owner, key, dialog, null);
    }

    @Override
    public void haveData(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        // A null UserInfo shows the fixed server-error toast and keeps the screen open.
        if (userInfo != null) {
            TheApplication.showToast(owner, "手机号修改成功");
            DialogUtil.finishProgress(owner, key, dialog, null);
            owner.goBack();
        } else {
            TheApplication.showToast(owner, "与服务器通信异常,请检查是否有新版本!");
            DialogUtil.finishProgress(owner, key, dialog, null);
        }
    }

    @Override
    public void haveResult(String result) {
        owner.showTip(result);
        DialogUtil.finishProgress(owner, key, dialog, null);
    }
}
