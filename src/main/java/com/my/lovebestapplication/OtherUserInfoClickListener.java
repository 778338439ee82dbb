/*
 * Dispatches every click on OtherUserInformationActivity by view id. The targets are back, opening
 * the user's works, toggling follow, and jumping to the follow list, the fan list or one of the
 * two ranking screens. Screens launched here start with startActivity, and then the information
 * activity finishes. So returning from them does not land back on this profile.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.view.View;

import com.my.xxpxfa.R;

class OtherUserInfoClickListener implements View.OnClickListener {

    final OtherUserInformationActivity activity;

    OtherUserInfoClickListener(OtherUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                this.activity.goBack();
                break;
            case R.id.buttonGoToLook:
                this.activity.openUserDetails();
                break;
            case R.id.buttonFollow:
                // 处理关注
                this.activity.toggleFollow(this.activity.followButton, this.activity.userId);
                break;
            case R.id.textViewFollow:
                // The follow and fan lists need the loaded profile's id and name. While userInfo
                // is still null, only a toast is shown and nothing opens.
                if (this.activity.userInfo != null) {
                    Intent intent = new Intent(this.activity, FollowUserActivity.class);
                    intent.putExtra("user_id", this.activity.userInfo.get_id());
                    intent.putExtra("user_name", this.activity.userInfo.getUserName());
                    // The "from" extra names this screen as the origin for the list activity.
                    intent.putExtra("from", "from_otherUserInformationActivity");
                    this.activity.startActivity(intent);
                    this.activity.finish();
                } else {
                    TheApplication.showToast(this.activity, "暂未获取该用户数据,请稍后再试");
                }
                break;
            case R.id.textViewFans:
                if (this.activity.userInfo != null) {
                    // 关注他的人，也就是他的粉丝列表
                    Intent intent = new Intent(this.activity, FansUserActivity.class);
                    intent.putExtra("user_id", this.activity.userInfo.get_id());
                    intent.putExtra("user_name", this.activity.userInfo.getUserName());
                    intent.putExtra("from", "from_otherUserInformationActivity");
                    this.activity.startActivity(intent);
                    this.activity.finish();
                } else {
                    TheApplication.showToast(this.activity, "暂未获取该用户数据,请稍后再试");
                }
                break;
            // Tapping the works card opens the same details screen as the go-to-look button.
            case R.id.cardViewOtherProduction:
                this.activity.openUserDetails();
                break;
            // The ranking screens take no user extras, so they open even before userInfo has
            // loaded.
            case R.id.linearLayoutFansRanking:
                Intent fansRankingIntent = new Intent(this.activity, FansRankingActivity.class);
                this.activity.startActivity(fansRankingIntent);
                this.activity.finish();
                break;
            case R.id.linearLayoutGoldRanking:
                Intent goldRankingIntent = new Intent(this.activity, GoldRankingActivity.class);
                this.activity.startActivity(goldRankingIntent);
                this.activity.finish();
                break;
        }
    }
}
