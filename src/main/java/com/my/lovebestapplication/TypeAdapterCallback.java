/*
 * Appends a further page of movies to TypeActivity's adapter, wrapping each Movie in a ViewItem
 * tagged 2. A null list shows a toast and appends an empty list. A server message or an HTTP error
 * shows a toast and hides the loading-more indicator.
 */
package com.my.lovebestapplication;

import com.my.model.Movie;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class TypeAdapterCallback implements ResultCallback {

	TypeActivity activity;
	TypeAdapterCallback(TypeActivity activity) {
		this.activity=activity;
	}
	@Override
	public void haveData(Object data) {
		List<Movie> list=(List<Movie>) data;
		List<ViewItem> items=new ArrayList<ViewItem>();
		if(list!=null) {
			for(int i=0;i<list.size();i++) {
				items.add(new ViewItem(2, list.get(i)));
			}
		} else {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
		}
		// If movieAdapter has not been created yet, the page is dropped.
		if(activity.movieAdapter!=null) {
			activity.movieAdapter.addItems(items);
		}
	}
	
	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);
		activity.hideLoadingMore();
	}

	@Override
	public void haveHttpDataError(String jsonResult) {
		TheApplication.showToast(activity, jsonResult);
		activity.hideLoadingMore();
	}

}
