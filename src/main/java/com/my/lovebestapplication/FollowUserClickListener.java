/*
 * Click handler for the follow-user screen; only the back image view reacts, calling the
 * activity's goBack, and other view ids are ignored.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class FollowUserClickListener implements View.OnClickListener {

	private final FollowUserActivity activity;

	FollowUserClickListener(FollowUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.imageViewBack:

				activity.goBack();

				break;
		}
	}
}
