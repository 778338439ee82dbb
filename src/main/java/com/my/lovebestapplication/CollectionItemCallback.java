/*
 * Handles a load-more request from the collection list by casting the passed info to a movie and
 * asking the activity to load entries after that movie's id.
 */
package com.my.lovebestapplication;

import com.my.model.Movie;
import com.my.recyclerviewlibrary.adapter.LoadMoreListener;

class CollectionItemCallback implements LoadMoreListener {

	private final CollectionActivity activity;

	CollectionItemCallback(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore(Object info) {

		Movie movie = (Movie) info;

		if (movie != null) {

			activity.loadMore(movie.get_id());

		} else {

			// A null movie gets a server-communication toast, then the refresh runnable is posted
			// one second later to end loading.
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");

			//刷新
			activity.handler.postDelayed(activity.refreshRunnable, 1000);
		}
	}
}
