/*
 * Completes a popup-driven user-info save. A returned UserInfo reloads the edit screen, refreshes
 * the theme of the first registered MainActivity and closes the popup; any other outcome shows a
 * toast and keeps the popup open. DialogUtil.finishProgress is reached on all four paths with the
 * stored key, dialog and view.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.PopupWindow;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.model2.ResultCallback;
import com.my.storage.ActivityRegistry;

import java.util.ArrayList;

class EditSaveRefreshPopupCallback implements ResultCallback{
    final UserInformationActivity_Edit activity;
    final String takeKey;
    final ProgressDialog progressDialog;
    final View animView;
    final PopupWindow popupWindow;

    EditSaveRefreshPopupCallback(UserInformationActivity_Edit activity, String takeKey, ProgressDialog progressDialog, View animView, PopupWindow popupWindow){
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
        UserInfo userInfo = (UserInfo) data;
        if(userInfo != null){
            activity.loadUserInfo();
            // 通知首页 MainActivity 刷新
            ArrayList<Object[]> activityList = ActivityRegistry.getInstance().getActivities(MainActivity.class.getName());
            // The list must be non-null and non-empty, and its first element non-null, before
            // index 1 of that element is cast to MainActivity. Otherwise only the refresh is
            // skipped, and reloading and dismissal still happen.
            if(activityList != null && activityList.size()>0 && activityList.get(0) != null){
                MainActivity mainActivity = (MainActivity) activityList.get(0)[1];
                if(mainActivity != null){
                    mainActivity.applyTheme();
                }
            }
            popupWindow.dismiss();
        } else{
            TheApplication.showToast(activity,"与服务器通信异常,请检查是否有新版本!");
        }
        // Shared by the success and null branches, so neither leaves the progress running.
        DialogUtil.finishProgress(activity,takeKey,progressDialog,animView);
    }

    @Override
    public void haveResult(String str) {
        TheApplication.showToast(activity,str);
        DialogUtil.finishProgress(activity,takeKey,progressDialog,animView);
    }
}
