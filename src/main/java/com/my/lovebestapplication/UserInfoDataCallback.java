/*
 * Fills the fans and gold ranking texts on the user information screen from the returned rankings
 * model. It shows a toast instead for a transport error, a server message or null data, and
 * nothing else on screen changes.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;
import com.my.model2.UserRankingsGsonModel;

class UserInfoDataCallback implements ResultCallback{
    final UserInformationActivity activity;
    UserInfoDataCallback(UserInformationActivity activity){
        this.activity = activity;
    }
    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(activity,error);
    }

    @Override
    public void haveData(Object data) {
        // data must be a UserRankingsGsonModel or null.
        UserRankingsGsonModel model = (UserRankingsGsonModel) data;
        if(model != null){
            activity.fansRankingText.setText(model.getFansRanking());
            activity.goldRankingText.setText(model.getGoldRanking());
        } else{
            TheApplication.showToast(activity,"与服务器通信异常,请检查是否有新版本!");
        }
    }

    @Override
    public void haveResult(String str) {
        TheApplication.showToast(activity,str);
    }
}
