/*
 * A swipe-to-refresh gesture reloads the details through activity.loadDetails, passing the
 * activity's swipeRefresh layout as the argument.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class LookDetailsSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final LookDetailsActivity activity;

    LookDetailsSwipeRefreshListener(LookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadDetails(activity.swipeRefresh);
    }
}
