/*
 * Callbacks for the download popup. Cancelling the popup cancels every task registered under the
 * activity's requestTag. The progress callback starts the APK download through
 * SettingActivity.downloadApk, passing it the popup's progress bar, text view and popup.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.my.c.http.TaskRegistry;
import com.my.lovebestapplication.listeners.ProgressCallback;

final class SettingDownloadDialogListener implements ProgressCallback
            {
                final BaseActivity activity;
                /**
                 * URL of the APK to download.
                 */
                final String url;

                SettingDownloadDialogListener(BaseActivity a, String str)
                {
                    this.activity=a;
                    this.url=str;
                }

                @Override
                public void onPopupAction(PopupWindow popup, View view)
                {
                    // Cancellation works by tag, so every task registered under requestTag stops,
                    // not only this download.
                    TaskRegistry.getInstance().cancelAll(activity.requestTag);
                }

                @Override
                public void onProgressUpdate(ProgressBar view, TextView tv, PopupWindow popup, View pv)
                {
                    // The popup's own bar, label and window are handed over so the download can
                    // update them and close the popup.
                    SettingActivity.downloadApk(activity, url, view, tv, popup);
                }
            }
