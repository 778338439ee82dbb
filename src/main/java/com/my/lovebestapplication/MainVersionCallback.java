/*
 * Compares the app's installed version name with the one the server returns and offers the update
 * dialog through SettingActivity.showFeatureDialog when they differ. Error replies and a null
 * version are shown as toasts.
 */
package com.my.lovebestapplication;

import com.my.model.Version;
import com.my.model2.ResultCallback;
import com.my.storage.DeviceInfo;

class MainVersionCallback implements ResultCallback {
    final MainActivity activity;

    MainVersionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void haveData(Object o) {
        Version version = (Version) o;
        if (version != null) {
            String versionName = DeviceInfo.getVersionName(activity);
            // Only string inequality is tested, so a server name that differs either way opens the
            // dialog. A null name on either side skips it silently.
            if (versionName != null && version.getVersionName() != null && !versionName.equals(version.getVersionName())) {
                SettingActivity.showFeatureDialog(activity, activity.rootLayout, null, version.getDownloadUrl(), version.getVersionTips());
            }
        } else {
            TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
        }
    }

    @Override
    public void haveHttpDataError(String s) {
        TheApplication.showToast(activity, s);
    }

    @Override
    public void haveResult(String s) {
        TheApplication.showToast(activity, s);
    }
}
