/*
 * Runs the upgrade check when automatic version detection is on. If no settings are stored it
 * checks anyway, so a missing Setting behaves like detection enabled.
 */
package com.my.lovebestapplication;

import com.my.model.local.Setting;

class MainAutoUpdateRunnable implements Runnable {
    final MainActivity activity;

    MainAutoUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Setting setting = TheApplication.getSettingInfo();
        if (setting != null) {
            if (setting.isAutoDetectionVersion()) {
                activity.checkUpgrade();
            }
        } else {
            activity.checkUpgrade();
        }
    }
}
