/*
 * Handles the outcome of a request made while a popup is shown, and dismisses that popup on every
 * path. A null data result shows a server-communication error toast. A "#ok#" result hands the APK
 * at apkPath to the system package installer. Any other result string is shown to the user as a
 * toast.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import com.my.model2.ResultCallback;

import java.io.File;

final class ApkInstallCallback implements ResultCallback
            {
                /**
                 * Activity used for toasts and to start the installer intent.
                 */
                final BaseActivity activity;
                final PopupWindow popupWindow;
                /**
                 * Path of the downloaded APK file, checked for existence only when a "#ok#" result
                 * arrives.
                 */
                final String apkPath;

               ApkInstallCallback(BaseActivity a, PopupWindow popup, String path)
                {
                    this.activity=a;
                    this.popupWindow=popup;
                    this.apkPath=path;
                }

                @Override
                public void haveData(Object t)
                {

                    // Null data is the only case that shows a toast here, but the popup is
                    // dismissed either way.
                    if(t==null)
                    {
                        TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
                    }

                    popupWindow.dismiss();
                }

                @Override
                public void haveResult(String str) {

                    // The popup is dismissed before branching, so it closes whatever the outcome.
                    popupWindow.dismiss();

                    // Only the exact string "#ok#" counts as success, and a null string falls to
                    // the toast branch.
                    if(str != null && str.equals("#ok#"))
                    {
                        File ap = new File(apkPath);
                        if (ap.exists()) {

                            Intent intent = new Intent();
                            // FLAG_ACTIVITY_NEW_TASK lets the installer open as its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Intent.ACTION_VIEW);
                            // A file Uri with the package-archive MIME type is what routes
                            // ACTION_VIEW to the package installer.
                            intent.setDataAndType(Uri.fromFile(ap),
                                    "application/vnd.android.package-archive");
                            activity.startActivity(intent);

                        } else {

                            TheApplication.showToast(activity, "apk文件不存在");
                        }

                    }else
                    {
                        // A non-success result string is shown as given.
                        TheApplication.showToast(activity, str);
                    }


                }

                @Override
                public void haveHttpDataError(String des)
                {
                    TheApplication.showToast(activity,des);
                    popupWindow.dismiss();
                }
            }
