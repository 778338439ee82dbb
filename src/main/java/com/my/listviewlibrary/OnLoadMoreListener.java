/*
 * Callback that LoadMoreListView invokes once per triggered load, when scrolling stops at the
 * bottom.
 */
package com.my.listviewlibrary;

/**
 * 加载更多监听器。搭配LoadMoreListView使用
 */
public interface OnLoadMoreListener {

	void onLoadMore();
	
}
