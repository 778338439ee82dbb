/*
 * Finishes a user-info save that was opened from a popup. When a UserInfo comes back, it reloads
 * the edit screen, has the first registered MainActivity reapply its theme, then dismisses the
 * popup. For null data, a transport error or a server message, it shows a toast and leaves the
 * popup open. Every branch ends the progress state through DialogUtil.finishProgress.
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

class EditSaveRefreshDataCallback implements ResultCallback{
    final UserInformationActivity_Edit activity;
    final String takeKey;
    final ProgressDialog progressDialog;
    final View animView;
    final PopupWindow popupWindow;

    EditSaveRefreshDataCallback(UserInformationActivity_Edit activity, String takeKey, ProgressDialog progressDialog, View animView, PopupWindow popupWindow){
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
            // Each registry entry is an Object array holding the activity at index 1. A null or
            // empty list, or a null first entry, skips the theme refresh, but the popup is still
            // dismissed.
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
        // Runs after both branches, so the progress ends whether or not the save returned data.
        DialogUtil.finishProgress(activity,takeKey,progressDialog,animView);
    }

    @Override
    public void haveResult(String str) {
        TheApplication.showToast(activity,str);
        DialogUtil.finishProgress(activity,takeKey,progressDialog,animView);
    }
}
