/*
 * Handles the outcome of a user-name update started by UserNameClickListener. On a non-null
 * UserInfo it shows the success toast, looks up the registered MainActivity and calls its
 * applyTheme, then ends the progress and goes back. Every other path ends the progress with
 * saveLayout and keeps the screen open.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.model.UserInfo;
import com.my.model2.ResultCallback;
import com.my.storage.ActivityRegistry;

import java.util.ArrayList;

class UserNameDataCallback implements ResultCallback {

    final UserNameClickListener owner;
    final String key;
    final ProgressDialog dialog;

    UserNameDataCallback(UserNameClickListener owner, String key,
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
            TheApplication.showToast(owner.owner, "用户名修改成功");
            // Only the first MainActivity entry is used; a missing or empty list skips this step
            // without error.
            ArrayList<?> objs = ActivityRegistry.getInstance().getActivities(
                    MainActivity.class.getName());
            if (objs != null && objs.size() > 0 && objs.get(0) != null) {
                // each entry holds the activity instance at index 1
                MainActivity main = (MainActivity) ((Object[]) objs.get(0))[1];
                // The entry may hold a null activity, so it is checked before applyTheme is
                // called.
                if (main != null) {
                    main.applyTheme();
                }
            }
            DialogUtil.finishProgress(owner.owner, key, dialog, owner.owner.saveLayout);
            owner.owner.goBack();
        } else {
            TheApplication.showToast(owner.owner, "与服务器通信异常,请检查是否有新版本!");
            DialogUtil.finishProgress(owner.owner, key, dialog, owner.owner.saveLayout);
        }
    }

    @Override
    public void haveResult(String result) {
        // Result messages from the server use showTip, and the screen stays open for another try.
        owner.owner.showTip(result);
        DialogUtil.finishProgress(owner.owner, key, dialog, owner.owner.saveLayout);
    }
}
