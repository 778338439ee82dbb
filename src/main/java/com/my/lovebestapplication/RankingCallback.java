/*
 * Shows the viewed user's fan and gold rankings on OtherUserInformationActivity from a
 * UserRankingsGsonModel. A null model, an HTTP error or a result message each produce only a
 * toast.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;
import com.my.model2.UserRankingsGsonModel;

class RankingCallback implements ResultCallback {

    final OtherUserInformationActivity activity;

    RankingCallback(OtherUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void haveData(Object data) {
        UserRankingsGsonModel model = (UserRankingsGsonModel) data;
        if (model != null) {
            this.activity.fansRankingText.setText(model.getFansRanking());
            this.activity.goldRankingText.setText(model.getGoldRanking());
        } else {
            // When the model is missing, both ranking labels keep their previous text.
            TheApplication.showToast(this.activity, "与服务器通信异常,请检查是否有新版本!");
        }
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(this.activity, error);
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(this.activity, result);
    }
}
