/*
 * Handles the reply to a download request on the details screen. A reply carrying user data
 * re-themes the open MainActivity. A reply with a download URL closes progress and opens a
 * download popup, whose WallpaperDownloadCallback receives this callback and the URL. Every other
 * outcome shows a toast and closes progress.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.lovebestapplication.listeners.PopupWindows;
import com.my.model2.DownloadGsonModel;
import com.my.model2.ResultCallback;
import com.my.storage.ActivityRegistry;

import java.util.ArrayList;

class LookDetailsUpdateCallback implements ResultCallback {
    final LookDetailsActivity activity;
    final String name;
    final ProgressDialog dialog;
    final View view;

    LookDetailsUpdateCallback(LookDetailsActivity activity, String name, ProgressDialog dialog, View view) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void haveData(Object o) {
        DownloadGsonModel downloadGsonModel = (DownloadGsonModel) o;
        if (downloadGsonModel != null) {
            if (downloadGsonModel.getUser() != null) {
                // The registry is looked up by MainActivity's class name. Each entry is an Object
                // array whose element 1 is the activity instance, so only the first registered
                // MainActivity is re-themed.
                ArrayList activities = ActivityRegistry.getInstance().getActivities(MainActivity.class.getName());
                if (activities != null && activities.size() > 0 && activities.get(0) != null) {
                    //得到MainActivity
                    MainActivity mainActivity = (MainActivity) ((Object[]) activities.get(0))[1];
                    if (mainActivity != null) {
                        mainActivity.applyTheme();
                    }
                }
            }
            String downloadUrl = downloadGsonModel.getDownloadUrl();
            if (downloadUrl != null) {
                // Progress is finished before the popup opens in mode 2. The new
                // WallpaperDownloadCallback reaches the activity through this object's activity
                // field.
                DialogUtil.finishProgress(activity, name, dialog, view);
                PopupWindows.showDownloadPopup(activity, activity.rootLayout, view, 2, new WallpaperDownloadCallback(this, downloadUrl));
            } else {
                TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
                DialogUtil.finishProgress(activity, name, dialog, view);
            }
        } else {
            TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
            DialogUtil.finishProgress(activity, name, dialog, view);
        }
    }

    @Override
    public void haveHttpDataError(String s) {
        TheApplication.showToast(activity, s);
        DialogUtil.finishProgress(activity, name, dialog, view);
    }

    @Override
    public void haveResult(String s) {
        TheApplication.showToast(activity, s);
        DialogUtil.finishProgress(activity, name, dialog, view);
    }
}
