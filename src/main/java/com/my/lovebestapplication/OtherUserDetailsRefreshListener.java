/*
 * On pull-to-refresh, reloads a user's works by calling reloadWorks with the activity's userId as
 * it stands at refresh time.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class OtherUserDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OtherUserDetailsActivity activity;

    OtherUserDetailsRefreshListener(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.reloadWorks(this.activity.userId);
    }
}
