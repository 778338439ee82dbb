/*
 * Turns a movie list result into rows for CollectionActivity: each Movie is wrapped in a ViewItem
 * tagged 2 and the rows go to updateList. Each failure path shows a toast and calls
 * updateList(null), so the activity hears back on all four outcomes.
 */
package com.my.lovebestapplication;

import com.my.model.Movie;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class CollectionListCallback implements ResultCallback {

	CollectionActivity activity;
	CollectionListCallback(CollectionActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void haveData(Object data) {
		List<Movie> movieList = (List<Movie>) data;
		if(movieList != null) {
			List<ViewItem> items = new ArrayList<ViewItem>();
			for(int i=0;i<movieList.size();i++) {
				items.add(new ViewItem(2, movieList.get(i)));
			}
			activity.updateList(items);
		} else {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
			activity.updateList(null);
		}
	}
	
	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);
		activity.updateList(null);
	}

	@Override
	public void haveHttpDataError(String jsonResult) {
		TheApplication.showToast(activity, jsonResult);
		activity.updateList(null);
	}

}
