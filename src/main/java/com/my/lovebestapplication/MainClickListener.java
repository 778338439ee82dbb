/*
 * Handles the main screen's avatar and skin-switch clicks. The avatar opens user information when
 * a user is stored and the login screen otherwise. The skin button flips between skins 1 and 2 and
 * changes its own icon to match.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.view.View;

import com.my.model.local.Setting;
import com.my.xxpxfa.R;

class MainClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.roundedVolleyImageViewAvatar:
                // Login is judged only by getUserInfo returning non-null.
                if (TheApplication.getUserInfo(activity) != null) {
                    Intent intent = new Intent(activity, UserInformationActivity.class);
                    activity.startActivity(intent);
                } else {//没有登陆，需要登陆
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.imageViewSwitchSkin:
                Setting setting = TheApplication.getSettingInfo();
                if (setting != null) {
                    // Only skin 1 switches to skin 2 with the daily icon. Any other value, such as
                    // 2 or 0, switches to skin 1 with the night icon, and so does a null Setting.
                    if (setting.getSkin() == 1) {
                        activity.skinSwitchImage.setImageResource(R.mipmap.activity_main_navigationview_switch_daily);
                        activity.switchSkin(2);
                    } else {
                        activity.skinSwitchImage.setImageResource(R.mipmap.activity_main_navigationview_switch_night);
                        activity.switchSkin(1);
                    }
                } else {
                    activity.skinSwitchImage.setImageResource(R.mipmap.activity_main_navigationview_switch_night);
                    activity.switchSkin(1);
                }
                break;
        }
    }
}
