/*
 * Central click handler for SettingActivity, switching on the tapped view id. It handles going
 * back, clearing downloads, picking the movie sort order, resetting the app, checking for a new
 * version, and opening the about screen. The sort popup uses two helpers that share this
 * listener's activity. SettingMovieWayItemClickListener records the chosen position in
 * activity.getWay, and SettingSortWayDialogListener saves it on confirm.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.view.View;

import com.my.storage.ImageCompressor;
import com.my.storage.FileUtils;
import com.my.lovebestapplication.listeners.PopupWindows;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

class SettingClickListener implements View.OnClickListener
        {
            final SettingActivity activity;

            SettingClickListener(SettingActivity a)
            {
                this.activity=a;
            }
            @Override
            public void onClick(View v) {

                switch(v.getId())
                {
                    case R.id.imageViewBack:
                        activity.goBack();
                        break;

                    case R.id.textViewCacheUseClear:
                        // Only the download directory is deleted here, and the labels are reset to
                        // zero without recomputing the size.
                        FileUtils.deleteRecursively(FileUtils.getDownloadDirectory());
                        activity.cacheUseText.setText("当前占用缓存0MB");
                        activity.cacheClearText.setText("无需清理");
                        activity.cacheClearText.setEnabled(false);
                        break;

                    case R.id.relativeLayoutGetMovieAllWay: {
                            // The list order fixes the meaning of getWay. Position 0 is the time
                            // order and position 1 is the popularity order, which matches
                            // SettingSortWayDialogListener's check of getWay == 0.
                            List<String> ways=new ArrayList<String>();
                            ways.add("方式一:分类,单屏,双屏,多屏,搜索,他人作品等的详情一律按时间排序");
                            ways.add("方式二:分类,单屏,双屏,多屏,搜索,他人作品等的详情一律按热度排序");
                            // The current getWay is passed so the popup can show the saved choice
                            // selected.
                            PopupWindows.showMovieAllWayPopup(activity, activity.rootLayout,
                                    activity.getMovieWayLayout, 1, ways, activity.getWay,
                                    new SettingMovieWayItemClickListener(this),
                                    new SettingSortWayDialogListener(this));
                        }
                        break;

                    case R.id.relativeLayoutInit: {

                            // Opens a confirm popup, and the app reset happens only if the user
                            // confirms in SettingCacheClearDialogListener.
                            PopupWindows.showTipsPopup(activity, activity.rootLayout, activity.initLayout,
                                    1, new SettingCacheClearDialogListener(this));
                        }
                        break;

                    case R.id.relativeLayoutDetectionVersion:
                        // detectionVersionLayout is passed as the view that the version-check
                        // progress and dialogs are tied to.
                        activity.checkNewVersion(activity.detectionVersionLayout);
                        ImageCompressor.compress();
                        break;

                    case R.id.relativeLayoutAboutUs:
                        Intent intent=new Intent(activity, AboutUsActivity.class);
                        activity.startActivity(intent);
                        break;
                }
            }
        }
