/*
 * Click handler for the fans list screen; only the back image reacts, calling the activity's
 * goBack, and other view ids do nothing.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

/**
 * 返回按钮点击事件
 */
class FansUserClickListener implements View.OnClickListener {

	final FansUserActivity activity;
	
	FansUserClickListener(FansUserActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.imageViewBack:
			activity.goBack();
			break;
		default:
			break;
		}
	}

	
}
