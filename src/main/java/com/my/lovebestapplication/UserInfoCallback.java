/*
 * Loads the viewed user's profile into OtherUserInformationActivity and then chains the ranking
 * request. On data it stores the user, labels the follow button from the follow marker, redraws
 * the profile, closes the progress dialog and calls loadRanking. The error path and the message
 * path only show a toast and close the dialog, so after them no ranking is requested.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;

import com.my.model2.OtherUserInformationGsonModel;
import com.my.model2.ResultCallback;
import com.my.lovebestapplication.listeners.DialogUtil;

class UserInfoCallback implements ResultCallback {

    final OtherUserInformationActivity activity;

    final String tag;

    final ProgressDialog progressDialog;

    UserInfoCallback(OtherUserInformationActivity activity, String tag,
                     ProgressDialog progressDialog) {
        this.activity = activity;
        this.tag = tag;
        this.progressDialog = progressDialog;
    }

    @Override
    public void haveData(Object data) {
        OtherUserInformationGsonModel userInfoModel = (OtherUserInformationGsonModel) data;
        if (userInfoModel != null) {
            // A model without a user keeps any userInfo loaded earlier, but the button label is
            // still set.
            if (userInfoModel.getUser() != null) {
                this.activity.userInfo = userInfoModel.getUser();
            } else {
                TheApplication.showToast(this.activity, "与服务器通信异常,请检查是否有新版本!");
            }
            // 已关注(显示已关注，否则为+关注)
            if (userInfoModel.getIsFollow() != null && userInfoModel.getIsFollow().equals("#已关注#")) {
                this.activity.followButton.setText("已关注");
            } else {
                // 未关注
                this.activity.followButton.setText("+关注");
            }
        } else {
            TheApplication.showToast(this.activity, "与服务器通信异常,请检查是否有新版本!");
        }
        // refreshUserInfo runs even when the model is null, redrawing with whatever userInfo
        // already holds.
        this.activity.refreshUserInfo();
        DialogUtil.finishProgress(this.activity, this.tag, this.progressDialog, null);
        // 继续获取排行榜
        this.activity.loadRanking(this.activity.userId);
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(this.activity, error);
        DialogUtil.finishProgress(this.activity, this.tag, this.progressDialog, null);
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(this.activity, result);
        DialogUtil.finishProgress(this.activity, this.tag, this.progressDialog, null);
    }
}
