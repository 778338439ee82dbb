/*
 * Pull-to-refresh listener for the follow-user screen that reloads the followed users through the
 * activity's static starter, passing the activity's own refresh layout.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class FollowUserRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
	private final FollowUserActivity activity;

	FollowUserRefreshListener2(FollowUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {

		FollowUserActivity.startLoadFollows(activity, activity.refreshLayout);
	}
}
