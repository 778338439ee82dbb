package com.my.lovebestapplication;

import android.view.View;

/**
 * Any click on the bound view calls drawerLayout.openDrawer with the navigation view. The view id is not
 * checked.
 */
class MainDrawerClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(activity.navigationView);
    }
}
