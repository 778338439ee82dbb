/*
 * SwipeRefreshLayout calls this when a refresh is triggered, and it makes OneFragment refetch its
 * initial movies through refreshMovies.
 */
package com.my.lovebestapplication.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class OneRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OneFragment owner;

    OneRefreshListener(OneFragment owner){
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.refreshMovies();
    }
}
