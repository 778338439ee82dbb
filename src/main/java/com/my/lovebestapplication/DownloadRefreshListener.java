/*
 * Pull-to-refresh handler that reloads DownloadActivity's downloads through loadDownloads and
 * hands over the activity's refreshLayout.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class DownloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final DownloadActivity owner;

    DownloadRefreshListener(DownloadActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.loadDownloads(owner.refreshLayout);
    }
}
