/*
 * Handler for the loading screen: message 0 opens the main activity and finishes the loading one;
 * other codes only reach the base handler.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {
	private final LoadingActivity activity;

	LoadingHandler(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

			case 0:

				Intent intent = new Intent(activity, MainActivity.class);
				// Clear-top closes any activities above an existing main activity in the task.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				activity.finish();

				break;

		}

		super.handleMessage(msg);

	}
}
