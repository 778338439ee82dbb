/*
 * Handles the outcome of a signature update started by SignatureClickListener and reaches the
 * activity through owner.owner. Each path ends the progress for key and dialog with the activity's
 * saveLayout. A non-null UserInfo shows the success toast and goes back; a null one shows the
 * server-error toast and stays.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.model2.ResultCallback;

class SignatureDataCallback implements ResultCallback {

    final SignatureClickListener owner;
    final String key;
    final ProgressDialog dialog;

    SignatureDataCallback(SignatureClickListener owner, String key,
            ProgressDialog dialog) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(owner.owner, error);
        DialogUtil.finishProgress(owner.owner, key, dialog, owner.owner.saveLayout);
    }

    @Override
    public void haveData(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        if (userInfo != null) {
            TheApplication.showToast(owner.owner, "签名修改成功");
            DialogUtil.finishProgress(owner.owner, key, dialog, owner.owner.saveLayout);
            owner.owner.goBack();
        } else {
            TheApplication.showToast(owner.owner, "与服务器通信异常,请检查是否有新版本!");
            DialogUtil.finishProgress(owner.owner, key, dialog, owner.owner.saveLayout);
        }
    }

    @Override
    public void haveResult(String result) {
        // Result messages from the server use showTip instead of a toast, and the user stays on
        // the screen to edit again.
        owner.owner.showTip(result);
        DialogUtil.finishProgress(owner.owner, key, dialog, owner.owner.saveLayout);
    }
}
