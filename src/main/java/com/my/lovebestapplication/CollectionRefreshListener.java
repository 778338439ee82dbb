/*
 * Forwards a pull-to-refresh gesture from a SwipeRefreshLayout to CollectionActivity.refreshData,
 * which does the reloading.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class CollectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CollectionActivity activity;

    CollectionRefreshListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.refreshData();
    }
}
