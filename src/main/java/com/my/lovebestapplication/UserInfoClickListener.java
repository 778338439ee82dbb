/*
 * Dispatches clicks on the user information screen: back, opening the collection, and navigation
 * to the follow, fans, two ranking and edit screens. Each navigation starts the target activity
 * and then finishes this one. The follow and fans screens need a logged-in user, and their intents
 * carry the user's id and name plus a from marker. Without a user, a login toast is shown instead.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.view.View;

import com.my.model.UserInfo;
import com.my.xxpxfa.R;

class UserInfoClickListener implements View.OnClickListener {

    final UserInformationActivity activity;
    UserInfoClickListener(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                activity.goBack();
                break;
            // The collection card and the go-to-look button fall through to the same
            // openCollection call.
            case R.id.cardViewCollection:
            case R.id.buttonGoToLook:
                activity.openCollection();
                break;
            case R.id.textViewFollow:
                // A null user from getUserInfo leads to the login toast and no navigation.
                UserInfo userInfo1 = TheApplication.getUserInfo(activity);
                if(userInfo1 != null){
                    Intent intent1 = new Intent(activity, FollowUserActivity.class);
                    intent1.putExtra("user_id",userInfo1.get_id());
                    intent1.putExtra("user_name",userInfo1.getUserName());
                    // The "from" extra records this screen as the origin for the opened activity.
                    intent1.putExtra("from","from_userInformationActivity");
                    activity.startActivity(intent1);
                    activity.finish();
                } else{
                    TheApplication.showToast(activity,"您还没有登录,该功能需要登录后再试");
                }
                break;
            case R.id.textViewFans:
                UserInfo userInfo2 = TheApplication.getUserInfo(activity);
                if(userInfo2 != null){
                    Intent intent2 = new Intent(activity, FansUserActivity.class);
                    intent2.putExtra("user_id",userInfo2.get_id());
                    intent2.putExtra("user_name",userInfo2.getUserName());
                    intent2.putExtra("from","from_userInformationActivity");
                    activity.startActivity(intent2);
                    activity.finish();
                } else{
                    TheApplication.showToast(activity,"您还没有登录,该功能需要登录后再试");
                }
                break;
            //跳转至粉丝排行界面
            case R.id.linearLayoutFansRanking:
                // The ranking screens open without extras or a login check.
                Intent fansIntent = new Intent(activity, FansRankingActivity.class);
                activity.startActivity(fansIntent);
                activity.finish();
                break;
            //跳转至 GoldRankingActivity 排行界面
            case R.id.linearLayoutGoldRanking:
                Intent goldIntent = new Intent(activity, GoldRankingActivity.class);
                activity.startActivity(goldIntent);
                activity.finish();
                break;
            case R.id.buttonEditUserInformation:
                // The edit screen also opens without extras; finishing this activity removes it
                // from the back stack.
                Intent intent = new Intent(activity, UserInformationActivity_Edit.class);
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }
}
