/*
 * Handles the server's Version reply for the settings version check. It compares the server
 * version name with the installed one from DeviceInfo.getVersionName and opens the feature dialog
 * only when they differ. Every path calls DialogUtil.finishProgress with the same tag, progress
 * dialog and view, so the progress always ends whatever the result.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.model2.ResultCallback;
import com.my.storage.DeviceInfo;
import com.my.lovebestapplication.listeners.DialogUtil;

class SettingVersionCallback implements ResultCallback
        {
            final SettingActivity activity;
            final String requestTag;
            final ProgressDialog progressDialog;
            final View view;

            SettingVersionCallback(SettingActivity a, String tag, ProgressDialog progress,
             View v)
            {
                this.activity=a;
                this.requestTag=tag;
                this.progressDialog=progress;
                this.view=v;
            }
            @Override
            public void haveData(Object t)
            {
                com.my.model.Version version = (com.my.model.Version) t;

                if (version != null) {

                    // The progress is finished before the comparison, so it is gone before either
                    // the toast or the update dialog appears.
                    DialogUtil.finishProgress(activity, requestTag,
                            progressDialog, view);

                    String current_version = DeviceInfo.getVersionName(activity);
                    // A null name on either side counts as up to date, and the names are compared
                    // for equality only. For example, "1.2" against "1.3" opens the dialog, and
                    // "1.3" against "1.3" shows the up-to-date toast.
                    if (current_version == null || version.getVersionName() == null
                            || current_version.equals(version.getVersionName()) ) {

                        TheApplication.showToast(activity, "当前已是最新版本");
                    } else {
                        // The server's download URL and tips are passed on to become the update
                        // popup's content.
                        activity.showFeatureDialog(activity, activity.rootLayout, view,
                                version.getDownloadUrl(), version.getVersionTips());
                    }

                } else {
                    TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");

                    DialogUtil.finishProgress(activity, requestTag, progressDialog,
                            view);
                }

            }

            @Override
            public void haveResult(String str)
            {

                TheApplication.showToast(activity, str);
                DialogUtil.finishProgress(activity, requestTag, progressDialog,
                        view);
            }

            @Override
            public void haveHttpDataError(String des)
            {
                TheApplication.showToast(activity,des);
                DialogUtil.finishProgress(activity, requestTag, progressDialog,
                        view);
            }
        }
