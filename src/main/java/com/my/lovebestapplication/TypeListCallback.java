/*
 * Builds the first list of movies for TypeActivity. On success each Movie is wrapped in a ViewItem
 * tagged 2 and the list goes to showItems. A null list, a server message or an HTTP error body
 * each show a toast and call showItems(null), so the screen always learns that the request ended.
 */
package com.my.lovebestapplication;

import com.my.model.Movie;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
class TypeListCallback implements ResultCallback {

	TypeActivity activity;
	TypeListCallback(TypeActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void haveData(Object data) {
		List<Movie> list = (List<Movie>) data;
		if(list!=null) {
			List<ViewItem> items = new ArrayList<ViewItem>();
			for(int i=0;i<list.size();i++) {
				items.add(new ViewItem(2, list.get(i)));
			}
			activity.showItems(items);
		} else {
			TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
			activity.showItems(null);
		}
	}
	
	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);
		activity.showItems(null);
	}

	@Override
	public void haveHttpDataError(String jsonResult) {
		TheApplication.showToast(activity, jsonResult);
		activity.showItems(null);
	}

}
