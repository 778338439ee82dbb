/*
 * Starts a refresh from code. It shows the spinner first, because calling onRefresh directly does
 * not display it, and then invokes the given refresh listener.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class ConsumptionRefreshRunnable implements Runnable {

    final ConsumptionActivity owner;
    final SwipeRefreshLayout.OnRefreshListener refreshListener;

    ConsumptionRefreshRunnable(ConsumptionActivity owner, SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.owner = owner;
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        owner.refreshLayout.setRefreshing(true);
        refreshListener.onRefresh();
    }
}
