/*
 * Receives the outcome of the phone registration request started by RegistCompleteClickListener,
 * and finishes the progress dialog on every path. On a UserInfo result it asks the first
 * registered MainActivity to apply its theme, then opens the completed-tips screen and finishes
 * the set-password screen. A null result, a text result or an HTTP data error leaves the user on
 * the form with a toast or tip.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.content.Intent;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.model2.ResultCallback;
import com.my.storage.ActivityRegistry;

import java.util.ArrayList;

class RegistCompleteDataCallback implements ResultCallback {
    RegistCompleteClickListener owner;
    /**
     * Token and dialog returned by DialogUtil.showProgressDialog for this request, handed back to
     * finishProgress.
     */
    final String token;
    final ProgressDialog progressDialog;
    RegistCompleteDataCallback(RegistCompleteClickListener owner, final String token, final ProgressDialog progressDialog) {
        this.owner = owner;
        this.token=token;
        this.progressDialog=progressDialog;
    }

    @Override
    public void haveData(Object data) {
        UserInfo userInfo= (UserInfo) data;
        if (userInfo != null) {

            //已显示的MainActivity
            ArrayList argsList= ActivityRegistry.getInstance().getActivities(MainActivity.class.getName());
            // Each registry entry is an Object array whose element 1 is the activity. Only the
            // first MainActivity entry is themed, and a null list, an empty list or a null entry
            // skips this step.
            if(argsList!=null&&argsList.size()>0&&argsList.get(0)!=null){
                MainActivity mainActivity= (MainActivity) ((Object[]) argsList.get(0))[1];
                if(mainActivity!=null){
                    mainActivity.applyTheme();
                }
            }

            // Progress is finished before the tips screen starts and this screen finishes.
            DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.completeButton);
            Intent tipsIntent = new Intent(owner.activity, RegistActivity_CompletedTips.class);
            owner.activity.startActivity(tipsIntent);
            owner.activity.finish();
        } else {
            TheApplication.showToast(owner.activity, "与服务器通信异常,请检查是否有新版本!");
            DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.completeButton);
        }
    }

    @Override
    public void haveResult(String result) {
        // The server's text result is shown as a tip on the form rather than as a toast, and the
        // user stays on the screen.
        owner.activity.showTips(result);
        DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.completeButton);
    }

    @Override
    public void haveHttpDataError(String msg) {
        TheApplication.showToast(owner.activity,msg);
        DialogUtil.finishProgress(owner.activity,token,progressDialog,owner.activity.completeButton);
    }
}
