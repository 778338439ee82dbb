/*
 * Routes taps on SwitchSkinActivity's skin rows and its back image. Each of the seven rows passes
 * its own layout, button, a skin number from 1 to 7 and a display name to the static useOrBuySkin.
 * The back image calls goBack, and any other view id is ignored.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class SwitchSkinClickListener implements View.OnClickListener {

	private SwitchSkinActivity activity;
	SwitchSkinClickListener(SwitchSkinActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View view) {
		// A single instance can serve every row because the case is picked by view id. Adding a
		// skin needs a case here as well as the matching layout and button fields on the activity.
		switch(view.getId()) {
			case R.id.relativeLayout_1_night:
				SwitchSkinActivity.useOrBuySkin(activity, activity.nightLayout,activity.nightButton, 1, "黑夜");
				break;
			case R.id.relativeLayout_2_day:
				SwitchSkinActivity.useOrBuySkin(activity, activity.dayLayout,activity.dayButton, 2, "土豪");
				break;
			case R.id.relativeLayout_3_girl:
				SwitchSkinActivity.useOrBuySkin(activity, activity.girlLayout,activity.girlButton, 3, "少女");
				break;
			case R.id.relativeLayout_4_aunt:
				SwitchSkinActivity.useOrBuySkin(activity, activity.auntLayout,activity.auntButton, 4, "姨妈");
				break;
			case R.id.relativeLayout_5_seedling:
				SwitchSkinActivity.useOrBuySkin(activity, activity.seedlingLayout,activity.seedlingButton, 5, "早苗");
				break;
			case R.id.relativeLayout_6_fatso:
				SwitchSkinActivity.useOrBuySkin(activity, activity.fatsoLayout,activity.fatsoButton, 6, "胖次");
				break;
			case R.id.relativeLayout_7_gay:
				SwitchSkinActivity.useOrBuySkin(activity, activity.gayLayout,activity.gayButton, 7, "基佬");
				break;
			case R.id.imageViewBack:
				activity.goBack();
				break;
			default:
				break;
		}
	}

}
