/*
 * Confirm handler for the reset popup. It deletes the app directory and the app's cache directory,
 * resets the cache labels, closes the popup, finishes every activity in ActivityRegistry, and ends
 * the process with System.exit(0). The two text callbacks supply the popup's label strings.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.storage.ActivityRegistry;
import com.my.storage.FileUtils;
import com.my.lovebestapplication.listeners.TextPopupCallback;

class SettingCacheClearDialogListener implements TextPopupCallback
        {
            final SettingClickListener parent;

            SettingCacheClearDialogListener(SettingClickListener p)
            {
                this.parent=p;
            }

            @Override
            public void onPopupAction(View v, PopupWindow p) {

                // The whole app directory is deleted, which is wider than the download-only clear
                // in SettingClickListener.
                FileUtils.deleteRecursively(FileUtils.getAppDirectory());
                parent.activity.cacheUseText.setText("当前占用缓存0MB");
                // The clear button is disabled because nothing is left to clear.
                parent.activity.cacheClearText.setText("无需清理");
                parent.activity.cacheClearText.setEnabled(false);


                FileUtils.deleteRecursively(parent.activity.getCacheDir()
                        .getAbsolutePath());

                p.dismiss();

                // All registered activities are finished before System.exit so none remain on the
                // back stack. Nothing after exit runs.
                ActivityRegistry.getInstance().finishAll();
                System.exit(0);
            }

            @Override
            public void onTextShown(TextView tv) {

                // Sets the short "initialise" label.
                tv.setText("初始化");
            }

            @Override
            public void onTextHidden(TextView tv) {

                // Sets the confirmation question shown to the user.
                tv.setText("确认清除所有数据恢复到安装状并退出吗?");
            }
        }
