package com.my.recyclerviewlibrary.adapter;

/**
 * Receives the model of the item above the load-more marker, or null.
 */
public interface LoadMoreListener {
    void onLoadMore(Object model);
}
