/*
 * Result callback for the loading screen: parsed data is ignored, while an HTTP error or a result
 * message is shown to the user as a toast.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;

class LoadingDataCallback implements ResultCallback {
	private final LoadingActivity activity;

	LoadingDataCallback(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void haveData(Object data) {
	}

	@Override
	public void haveHttpDataError(String error) {
		TheApplication.showToast(activity, error);
	}

	@Override
	public void haveResult(String result) {
		TheApplication.showToast(activity, result);
	}
}
