/*
 * SwipeRefreshLayout calls this when a refresh is triggered; it makes MoreFragment refetch its
 * initial movies through refreshMovies.
 */
package com.my.lovebestapplication.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MoreFragment owner;

    MoreRefreshListener(MoreFragment owner){
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.refreshMovies();
    }
}
