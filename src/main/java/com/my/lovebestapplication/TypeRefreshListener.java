/*
 * Swipe-to-refresh listener that reloads TypeActivity's movies for its current movieTypeId through
 * loadMoreMovies.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class TypeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	TypeActivity activity;
	TypeRefreshListener(TypeActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onRefresh() {
		activity.loadMoreMovies(activity.movieTypeId);
	}

}
