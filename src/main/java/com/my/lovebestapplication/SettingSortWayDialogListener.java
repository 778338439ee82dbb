/*
 * Confirm handler for the sort popup. It labels and saves the order chosen in activity.getWay,
 * tells the user the change applies after reopening the screens, and closes the popup.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.PopupWindow;

import com.my.lovebestapplication.listeners.PopupActionCallback;

class SettingSortWayDialogListener implements PopupActionCallback
        {
            final SettingClickListener parent;

            SettingSortWayDialogListener(SettingClickListener p)
            {
                this.parent=p;
            }

            @Override
            public void onPopupAction(View view, PopupWindow popup) {

                // Only 0 means time order, and any other position is shown as popularity order.
                if (parent.activity.getWay == 0) {
                    parent.activity.getMovieWayText.setText("分类单屏双屏多屏等一律按时间排序");
                } else {
                    parent.activity.getMovieWayText.setText("分类单屏双屏多屏等一律按热度排序");
                }

                // This is the only place in the sort flow where getWay is persisted, so dismissing
                // the popup without confirming keeps the old saved value.
                parent.activity.saveGetMovieWay(parent.activity.getWay);
                TheApplication.showToast(parent.activity, "获取方式已更改,重启指定界面即可生效");

                popup.dismiss();
            }
        }
