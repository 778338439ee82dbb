/*
 * Applies the server's answer to a follow/unfollow toggle on OtherUserInformationActivity. The
 * result string carries the new state as a marker. The marker sets the follow button label and
 * adjusts the cached fan and follow counts on the viewed user and on the logged-in user, and then
 * refreshCounts redraws them. Every callback ends by calling DialogUtil.finishProgress with the
 * same tag, dialog and anchor view, so the request's progress is closed on success and on failure
 * alike.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.view.View;

import com.my.model.UserInfo;
import com.my.model2.ResultCallback;
import com.my.lovebestapplication.listeners.DialogUtil;

class FollowResultCallback implements ResultCallback {

    final OtherUserInformationActivity activity;

    final String tag;

    final ProgressDialog progressDialog;

    final View anchorView;

    FollowResultCallback(OtherUserInformationActivity activity, String tag,
                         ProgressDialog progressDialog,
                         View anchorView) {
        this.activity = activity;
        this.tag = tag;
        this.progressDialog = progressDialog;
        this.anchorView = anchorView;
    }

    @Override
    public void haveData(Object data) {
        // A null payload only raises a toast; no label or count changes.
        if (data == null) {
            TheApplication.showToast(this.activity, "与服务器通信异常,请检查是否有新版本!");
        }
        DialogUtil.finishProgress(this.activity, tag, progressDialog, anchorView);
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(this.activity, error);
        DialogUtil.finishProgress(this.activity, tag, progressDialog, anchorView);
    }

    @Override
    public void haveResult(String result) {
        // The "#已关注#" marker means the user now follows the viewed user. Example: the viewed user
        // has 10 fans and the logged-in user follows 3 people; after this branch the viewed user
        // shows 11 fans and the logged-in user follows 4.
        if (result != null && result.equals("#已关注#")) {
            // 已关注
            this.activity.followButton.setText("已关注");
            // 更新本地数据
            if (this.activity.userInfo != null) {
                // 对方的粉丝数加1
                this.activity.userInfo.setFansCount(this.activity.userInfo.getFansCount() + 1);
                // The logged-in user's cached profile. When it is null, only the viewed user's fan
                // count changes.
                UserInfo userInfo = TheApplication.getUserInfo(this.activity);
                if (userInfo != null) {
                    // When the viewed profile is the logged-in user's own, that user gains both a
                    // follower and a followee. So the viewed copy's follow count is also raised,
                    // and the cached copy gets both counts raised.
                    if (this.activity.userInfo.get_id() != null
                            && userInfo.get_id() != null
                            && this.activity.userInfo.get_id().equals(userInfo.get_id())) {
                        // 关注的是自己，关注数和粉丝数一起变化
                        this.activity.userInfo.setFollowCount(this.activity.userInfo.getFollowCount() + 1);
                        userInfo.setFollowCount(userInfo.getFollowCount() + 1);
                        userInfo.setFansCount(userInfo.getFansCount() + 1);
                    } else {
                        userInfo.setFollowCount(userInfo.getFollowCount() + 1);
                    }
                }
                // 更新UI
                this.activity.refreshCounts();
            }
        } else if (result != null && result.equals("#未关注#")) {
            // 未关注
            this.activity.followButton.setText("+关注");
            // 更新本地数据
            if (this.activity.userInfo != null) {
                // Unfollow mirrors the follow branch, with every count lowered by one.
                this.activity.userInfo.setFansCount(this.activity.userInfo.getFansCount() - 1);
                UserInfo userInfo = TheApplication.getUserInfo(this.activity);
                if (userInfo != null) {
                    if (this.activity.userInfo.get_id() != null
                            && userInfo.get_id() != null
                            && this.activity.userInfo.get_id().equals(userInfo.get_id())) {
                        // 关注的是自己，关注数和粉丝数一起变化
                        this.activity.userInfo.setFollowCount(this.activity.userInfo.getFollowCount() - 1);
                        userInfo.setFollowCount(userInfo.getFollowCount() - 1);
                        userInfo.setFansCount(userInfo.getFansCount() - 1);
                    } else {
                        userInfo.setFollowCount(userInfo.getFollowCount() - 1);
                    }
                }
                // 更新UI
                this.activity.refreshCounts();
            }
        } else {
            // Any result that is neither marker is shown as a toast, and the button and counts are
            // left untouched.
            TheApplication.showToast(this.activity, result);
        }
        // Runs after every branch, so the dialog closes even when the result was not recognized.
        DialogUtil.finishProgress(this.activity, tag, progressDialog, anchorView);
    }
}
