/*
 * Load-more hook for TypeActivity. The Movie passed in supplies the id that is sent, with
 * movieTypeId, to requestMovies. A null item shows a toast and posts delayedTask to run 1000 ms
 * later.
 */
package com.my.lovebestapplication;

import com.my.model.Movie;
import com.my.recyclerviewlibrary.adapter.LoadMoreListener;

class TypeItemCallback implements LoadMoreListener {

	TypeActivity activity;
	TypeItemCallback(TypeActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onLoadMore(Object data) {
		Movie movie = (Movie) data;
		if(movie != null) {
			activity.requestMovies(movie.get_id(),activity.movieTypeId);
		} else {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
			activity.handler.postDelayed(activity.delayedTask, 1000);
		}
	}

}
