/*
 * Choose callback for the loading-choice screen that applies the activity's theme once onDone
 * fires.
 */
package com.my.lovebestapplication;

import com.my.storage.ChooseCallback;

class LoadingChooseRunnable implements ChooseCallback {

	private final LoadingChooseActivity activity;

	LoadingChooseRunnable(LoadingChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDone() {
		activity.applyTheme();
	}
}
