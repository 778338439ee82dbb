/*
 * Callbacks for the new-version popup. The text callbacks set the title and a body that includes
 * the update notes when available. Confirming closes this popup and hands the download URL to
 * SettingActivity.showDeleteDialog.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.TextPopupCallback;

final class SettingUpdateDialogListener implements TextPopupCallback
        {
            /**
             * Update notes from the server, where null or "error" means there are none to show.
             */
            final String versionInfo;
            final BaseActivity activity;
            final View view;
            final View anchorView;
            final String downloadUrl;

               SettingUpdateDialogListener(String str,
                BaseActivity a, View v, View anchor, String url)
               {
                   this.versionInfo=str;
                   this.activity=a;
                   this.view=v;
                   this.anchorView=anchor;
                   this.downloadUrl=url;
               }

               @Override
                public void onPopupAction(View v, PopupWindow p) {

                    // This popup is dismissed before the next dialog opens.
                    p.dismiss();

                    SettingActivity.showDeleteDialog(activity, view, anchorView,
                            downloadUrl);
                }

                @Override
                public void onTextShown(TextView tv) {

                    tv.setText("版本检测");
                }

                @Override
                public void onTextHidden(TextView tv) {

                    // For example, versionInfo "fix crash" appends a blank line and the notes to
                    // the question. Null or "error" shows the question alone.
                    if (versionInfo == null || versionInfo.equals("error")) {
                        tv.setText("检测到新版本,是否更新?");
                    } else {
                        tv.setText("检测到新版本,是否更新?"+"\n\n"+"更新内容:"+versionInfo);
                    }
                }
            }
