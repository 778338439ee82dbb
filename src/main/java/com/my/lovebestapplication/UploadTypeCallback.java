/*
 * Receives the movie type list requested from the upload screen's type row. Each outcome enables
 * the row again after UploadClickListener disabled it. On success it opens a category popup
 * anchored to that row, passing the last chosen position pendingRequest and an item listener bound
 * to the same list. Failures show a toast instead.
 */
package com.my.lovebestapplication;

import com.my.lovebestapplication.listeners.PopupWindows;
import com.my.model.MovieType;
import com.my.model2.ResultCallback;

import java.util.List;

@SuppressWarnings("unchecked")
class UploadTypeCallback implements ResultCallback {
	UploadClickListener parent;
	UploadTypeCallback(UploadClickListener parent){
		this.parent=parent;
	}
	@Override
	public void haveData(Object data) {
		final List<MovieType> typeItems=(List<MovieType>) data;
		if(typeItems!=null) {
			parent.activity.typeLayout.setEnabled(true);
			PopupWindows.showCategoryPopup(parent.activity, parent.activity.rootLayout, parent.activity.typeLayout,
					1, typeItems, parent.activity.pendingRequest,new UploadTypeItemClickListener(this,typeItems));
		} else {
			TheApplication.showToast(parent.activity, "与服务器通信异常,请检查是否有新版本!");
			parent.activity.typeLayout.setEnabled(true);
		}
	}
	
	@Override
	public void haveResult(String result) {
		TheApplication.showToast(parent.activity, result);
		parent.activity.typeLayout.setEnabled(true);
	}

	@Override
	public void haveHttpDataError(String jsonResult) {
		TheApplication.showToast(parent.activity, jsonResult);
		parent.activity.typeLayout.setEnabled(true);
	}

}
