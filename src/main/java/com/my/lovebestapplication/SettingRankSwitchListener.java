/*
 * Switch listener for showing the ranking on user detail pages. It sets the on or off description
 * in showRankingText, then persists the choice through saveShowRanking.
 */
package com.my.lovebestapplication;

import android.widget.CompoundButton;

class SettingRankSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;

    SettingRankSwitchListener(SettingActivity a)
    {
        this.activity=a;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if(isChecked==true)
        {
            activity.showRankingText.setText("用户详情页显示排行榜");

        }else
        {
            activity.showRankingText.setText("用户详情页不显示排行榜");
        }

        activity.saveShowRanking(isChecked);
    }
}
