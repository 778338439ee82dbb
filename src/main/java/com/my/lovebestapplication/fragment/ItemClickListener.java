/*
 * Load-more listener for RecommendFragment whose onLoadMore has an empty body, so a load-more
 * request from that list starts nothing.
 */
package com.my.lovebestapplication.fragment;

import com.my.recyclerviewlibrary.adapter.LoadMoreListener;

class ItemClickListener implements LoadMoreListener {
    final RecommendFragment owner;

    ItemClickListener(RecommendFragment owner){
        this.owner = owner;
    }

    @Override
    public void onLoadMore(Object o) {
    }
}
