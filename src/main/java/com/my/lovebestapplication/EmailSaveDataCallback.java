/*
 * Completes an email save. Each outcome ends the progress on the save layout, and only returned
 * user data shows the success toast and leaves the screen through goBack. Transport errors and
 * null data become toasts, while a server message goes to the activity's showTip.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.model2.ResultCallback;

class EmailSaveDataCallback implements ResultCallback{

    final EmailEditClickListener parent;
    final String takeKey;
    final ProgressDialog dialog;

    EmailSaveDataCallback(EmailEditClickListener parent,String takeKey,ProgressDialog dialog){
        this.parent = parent;
        this.takeKey = takeKey;
        this.dialog = dialog;
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(parent.activity,error);
        DialogUtil.finishProgress(parent.activity,takeKey,dialog,parent.activity.saveLayout);
    }

    @Override
    public void haveData(Object data) {
        // data must be a UserInfo or null. Null takes the else branch, which ends the progress but
        // keeps the user on the email screen so the input can be retried.
        UserInfo userInfo = (UserInfo) data;
        if(userInfo != null){
            TheApplication.showToast(parent.activity,"邮箱修改成功");
            DialogUtil.finishProgress(parent.activity,takeKey,dialog,parent.activity.saveLayout);
            parent.activity.goBack();
        } else{
            TheApplication.showToast(parent.activity,"与服务器通信异常,请检查是否有新版本!");
            DialogUtil.finishProgress(parent.activity,takeKey,dialog,parent.activity.saveLayout);
        }
    }

    @Override
    public void haveResult(String str) {
        parent.activity.showTip(str);
        DialogUtil.finishProgress(parent.activity,takeKey,dialog,parent.activity.saveLayout);
    }
}
