/*
 * Receives the outcome of a user-info save started from the edit screen, and every path ends the
 * progress with DialogUtil.finishProgress. A transport error or a server message is shown as a
 * toast. Returned user data reloads the screen and closes the popup that started the save, while
 * null data shows a server-error toast and leaves the popup open.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.PopupWindow;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.model2.ResultCallback;

class EditSaveDataCallback implements ResultCallback{
    final UserInformationActivity_Edit activity;
    final String takeKey;
    final ProgressDialog progressDialog;
    final View animView;
    final PopupWindow popupWindow;

    EditSaveDataCallback(UserInformationActivity_Edit activity, String takeKey, ProgressDialog progressDialog, View animView, PopupWindow popupWindow){
        this.activity = activity;
        this.takeKey = takeKey;
        this.progressDialog = progressDialog;
        this.animView = animView;
        this.popupWindow = popupWindow;
    }


    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(activity,error);
        DialogUtil.finishProgress(activity,takeKey,progressDialog,animView);
    }

    @Override
    public void haveData(Object data) {
        // data must be a UserInfo or null; null takes the else branch.
        UserInfo userInfo = (UserInfo) data;
        if(userInfo != null){
            activity.loadUserInfo();
            popupWindow.dismiss();
        } else{
            TheApplication.showToast(activity,"与服务器通信异常,请检查是否有新版本!");
        }
        DialogUtil.finishProgress(activity,takeKey,progressDialog,animView);
    }

    @Override
    public void haveResult(String str) {
        TheApplication.showToast(activity,str);
        DialogUtil.finishProgress(activity,takeKey,progressDialog,animView);
    }
}
