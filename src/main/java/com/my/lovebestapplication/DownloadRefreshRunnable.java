/*
 * Starts a refresh from code. It shows the spinner first, because calling onRefresh directly does
 * not display it, and then invokes the given refresh listener.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class DownloadRefreshRunnable implements Runnable {

    final DownloadActivity owner;
    final SwipeRefreshLayout.OnRefreshListener refreshListener;

    DownloadRefreshRunnable(DownloadActivity owner, SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.owner = owner;
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        owner.refreshLayout.setRefreshing(true);
        refreshListener.onRefresh();
    }
}
