/*
 * Dispatches clicks on the user info edit screen. Logout clears the stored user, asks the first
 * registered MainActivity to reapply its theme and closes this screen. The security, signature and
 * user-name rows open their own screens and finish this one. The avatar, sex and birthday rows
 * open popups anchored at their views instead; their callbacks receive this listener to reach the
 * activity.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.listeners.PopupWindows;
import com.my.storage.ActivityRegistry;
import com.my.xxpxfa.R;

import java.util.ArrayList;

class UserInfoEditClickListener implements View.OnClickListener {

    final UserInformationActivity_Edit activity;
    UserInfoEditClickListener(UserInformationActivity_Edit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                activity.goBack();
                break;
            case R.id.cardViewLoginExit:
                // The user is cleared first, then MainActivity's theme is reapplied. A missing or
                // empty registry list, or a null first entry, skips that step, but this screen
                // still finishes.
                TheApplication.clearUserInfo(activity);
                // 通知首页 MainActivity 刷新
                ArrayList<Object[]> activityList = ActivityRegistry.getInstance().getActivities(MainActivity.class.getName());
                if(activityList != null && activityList.size()>0 && activityList.get(0) != null){
                    MainActivity mainActivity = (MainActivity) activityList.get(0)[1];
                    if(mainActivity != null){
                        mainActivity.applyTheme();
                    }
                }
                activity.finish();
                break;
            case R.id.cardViewUserSafe:
                Intent userSafeIntent = new Intent(activity, UserInformationActivity_Safe.class);
                activity.startActivity(userSafeIntent);
                activity.finish();
                break;
            case R.id.cardViewSignature:
                Intent signatureIntent = new Intent(activity, UserInformationActivity_Edit_Signature.class);
                activity.startActivity(signatureIntent);
                activity.finish();
                break;
            case R.id.cardViewAvatar:
                // Unlike the navigation rows, the popup rows keep this screen open and pass
                // rootLayout plus the tapped row's view to PopupWindows.
                PopupWindows.showAvatarPopup(activity, activity.rootLayout, activity.avatarCard, 1,
                        new AvatarPopupCallback(this)
                );
                break;
            case R.id.frameLayoutUserName:
                Intent intent = new Intent(activity, UserInformationActivity_Edit_UserName.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            case R.id.frameLayoutSex:
                PopupWindows.showSexPopup(activity, activity.rootLayout, activity.sexLayout, 1,
                        new SexPopupCallback(this)
                );
                break;
            case R.id.frameLayoutBirthday:
                // Birthday uses a date-picker callback rather than the three-option kind used for
                // avatar and sex.
                PopupWindows.showBirthdayPopup(activity,activity.rootLayout,activity.birthdayLayout,1,
                        new BirthdayPickerCallback(this));
                break;
        }
    }
}
