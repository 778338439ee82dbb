/*
 * Switch listener for the splash ad setting. It sets the on or off description in openAdText, then
 * persists the choice through saveOpenAd.
 */
package com.my.lovebestapplication;

import android.widget.CompoundButton;

class SplashAdSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;

    SplashAdSwitchListener(SettingActivity a)
    {
        this.activity=a;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if(isChecked==true)
        {
            activity.openAdText.setText("每次启动展示首屏广告");

        }else
        {
            activity.openAdText.setText("每次启动不展示首屏广告");
        }

        activity.saveOpenAd(isChecked);
    }
}
