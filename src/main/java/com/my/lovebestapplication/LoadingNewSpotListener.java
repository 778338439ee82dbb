/*
 * Listener for a Youmi spot dialog on the new loading screen: only a successful show makes the
 * given layout visible, while failure, close and click callbacks are empty.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.RelativeLayout;

import net.youmi.android.spot.SpotDialogListener;

class LoadingNewSpotListener implements SpotDialogListener {
	private final LoadingNewActivity activity;
	private final RelativeLayout layout;

	LoadingNewSpotListener(LoadingNewActivity activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onShowFailed() {
	}

	@Override
	public void onShowSuccess() {
		layout.setVisibility(View.VISIBLE);
	}


	@Override
	public void onSpotClosed() {
	}


	@Override
	public void onSpotClick(boolean clicked) {

	}
}
