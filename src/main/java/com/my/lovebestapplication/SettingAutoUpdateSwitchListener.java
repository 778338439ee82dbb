/*
 * Switch listener for the auto version check setting. It sets the matching on or off description
 * in autoFindVersionText, then persists the choice through saveAutoDetectVersion.
 */
package com.my.lovebestapplication;

import android.widget.CompoundButton;

class SettingAutoUpdateSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingActivity activity;

    SettingAutoUpdateSwitchListener(SettingActivity a)
    {
        this.activity=a;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if(isChecked==true)
        {
            activity.autoFindVersionText.setText("每次启动自动检测新版本");

        }else
        {
            activity.autoFindVersionText.setText("每次启动不自动检测新版本");
        }

        // Saving comes after the label update, so the label shows the new state even before
        // persistence completes.
        activity.saveAutoDetectVersion(isChecked);
    }
}
