/*
 * Click handler for TypeActivity that reacts only to the back image, calling goBack. Taps on any
 * other view are ignored.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class TypeClickListener implements View.OnClickListener {

	TypeActivity activity;
	TypeClickListener(TypeActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.imageViewBack:
				activity.goBack();
				break;
			default:
				break;
		}
	}

}
