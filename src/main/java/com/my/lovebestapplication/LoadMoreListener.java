/*
 * Passes the list library's load-more event on to ConsumptionActivity.loadMore, adding no state or
 * checks of its own.
 */
package com.my.lovebestapplication;

import com.my.listviewlibrary.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {

    final ConsumptionActivity owner;

    LoadMoreListener(ConsumptionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        owner.loadMore();
    }
}
