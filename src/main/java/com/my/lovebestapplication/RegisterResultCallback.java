/*
 * Handles the server's reply to an email registration started by RegisterClickListener. A UserInfo
 * payload counts as success. On success, the first registered MainActivity reapplies its theme,
 * the progress ends, and the completed-tips screen replaces the registration screen. Every other
 * path shows the message and ends the progress with the same tag, dialog and completeButton
 * anchor, leaving the form open.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.content.Intent;

import com.my.model.UserInfo;
import com.my.model2.ResultCallback;
import com.my.storage.ActivityRegistry;
import com.my.lovebestapplication.listeners.DialogUtil;

import java.util.ArrayList;

class RegisterResultCallback implements ResultCallback {

    final RegisterClickListener clickListener;

    final String tag;

    final ProgressDialog progressDialog;

    RegisterResultCallback(RegisterClickListener clickListener, String tag,
                           ProgressDialog progressDialog) {
        this.clickListener = clickListener;
        this.tag = tag;
        this.progressDialog = progressDialog;
    }

    @Override
    public void haveData(Object data) {
        // The payload is cast only when it is non-null, so a null payload takes the failure
        // branch.
        UserInfo userInfo = null;
        if (data != null) {
            userInfo = (UserInfo) data;
        }
        if (userInfo != null) {
            // The registry looks up activities by class name and holds each entry as an Object[]
            // whose element 1 is the instance. Only the first MainActivity entry gets applyTheme.
            ArrayList<Object[]> lists = ActivityRegistry.getInstance().getActivities(MainActivity.class.getName());
            if (lists != null && lists.size() > 0) {
                if (lists.get(0) != null) {
                    Object[] objects = lists.get(0);
                    MainActivity activity = (MainActivity) objects[1];
                    if (activity != null) {
                        activity.applyTheme();
                    }
                }
            }
            // The dialog closes before the tips screen starts, and finish then removes the
            // registration screen.
            DialogUtil.finishProgress(this.clickListener.activity, this.tag, this.progressDialog, this.clickListener.activity.completeButton);
            Intent intent = new Intent(this.clickListener.activity, RegistActivity_CompletedTips.class);
            this.clickListener.activity.startActivity(intent);
            this.clickListener.activity.finish();
        } else {
            TheApplication.showToast(this.clickListener.activity, "与服务器通信异常,请检查是否有新版本!");
            DialogUtil.finishProgress(this.clickListener.activity, this.tag, this.progressDialog, this.clickListener.activity.completeButton);
        }
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(this.clickListener.activity, error);
        DialogUtil.finishProgress(this.clickListener.activity, this.tag, this.progressDialog, this.clickListener.activity.completeButton);
    }

    @Override
    public void haveResult(String result) {
        // A server result message is shown with showTips, where the form's check messages appear,
        // rather than as a toast.
        this.clickListener.activity.showTips(result);
        DialogUtil.finishProgress(this.clickListener.activity, this.tag, this.progressDialog, this.clickListener.activity.completeButton);
    }
}
