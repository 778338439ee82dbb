/*
 * Each load-more request from the list calls activity.loadMoreComments with no arguments.
 */
package com.my.lovebestapplication;

import com.my.listviewlibrary.OnLoadMoreListener;

class LookDetailsReloadCallback implements OnLoadMoreListener {
    final LookDetailsActivity activity;

    LookDetailsReloadCallback(LookDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadMoreComments();
    }
}
