/*
 * Runnable that ends the collection activity's loading state, posted after a load-more request
 * without a movie.
 */
package com.my.lovebestapplication;

class CollectionRefreshRunnable implements Runnable {

	private final CollectionActivity activity;

	CollectionRefreshRunnable(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finishLoading();
	}
}
