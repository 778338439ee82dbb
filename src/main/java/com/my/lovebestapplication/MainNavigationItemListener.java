/*
 * Maps drawer menu selections to screen launches from the main activity. Collection, follow and
 * consumption need a stored user and otherwise show a login-required toast. Download, upload,
 * settings and theme open without a check, and the theme item also finishes the main activity
 * after starting the skin screen.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.my.model.UserInfo;
import com.my.xxpxfa.R;

class MainNavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    MainNavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.navigationView_item_collection:
                // Login is tested only by getUserInfo returning non-null; no user data is passed
                // to the collection screen.
                if (TheApplication.getUserInfo(activity) != null) {
                    Intent intent = new Intent(activity, CollectionActivity.class);
                    activity.startActivity(intent);
                } else {
                    TheApplication.showToast(activity, "您还没有登录,该功能需要登录后再试");
                }
                break;
            case R.id.navigationView_item_download:
                // The names intent1, intent2 and intent3 are distinct because all switch cases
                // share one scope, where the upload case also declares intent.
                Intent intent1 = new Intent(activity, DownloadActivity.class);
                activity.startActivity(intent1);
                break;
            case R.id.navigationview_item_follow:
                UserInfo userInfo = TheApplication.getUserInfo(activity);
                if (userInfo != null) {
                    Intent intent = new Intent(activity, FollowUserActivity.class);
                    // The follow screen receives the user's id and name plus the source marker
                    // from_mainActivity, under the keys user_id, user_name and from.
                    intent.putExtra("user_id", userInfo.get_id());
                    intent.putExtra("user_name", userInfo.getUserName());
                    intent.putExtra("from", "from_mainActivity");
                    activity.startActivity(intent);
                } else {
                    TheApplication.showToast(activity, "您还没有登录,该功能需要登录后再试");
                }
                break;
            case R.id.navigationview_item_consumption:
                if (TheApplication.getUserInfo(activity) != null) {
                    Intent intent = new Intent(activity, ConsumptionActivity.class);
                    activity.startActivity(intent);
                } else {
                    TheApplication.showToast(activity, "您还没有登录,该功能需要登录后再试");
                }
                break;
            case R.id.navigationView_item_upload:
                //上传视频
                Intent intent = new Intent(activity, UploadActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.navigationView_item_settingsandhelp:
                //设置
                Intent intent2 = new Intent(activity, SettingActivity.class);
                activity.startActivity(intent2);
                break;
            case R.id.navigationView_item_theme:
                //切换主题
                Intent intent3 = new Intent(activity, SwitchSkinActivity.class);
                activity.startActivity(intent3);
                // finish() after startActivity closes this main activity, so leaving the skin
                // screen does not come back to this instance.
                activity.finish();
                break;
        }
        // Every item, unknown ids included, is marked checked. Then drawerLayout.closeDrawers is called and
        // true is returned.
        menuItem.setChecked(true);
        activity.drawerLayout.closeDrawers();
        return true;
    }
}
