/*
 * Click handler for the forgot-password screen in which only the back image view acts, calling the
 * activity's goBack; clicks on other views do nothing.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class ForgetPasswordClickListener implements View.OnClickListener {

	private final ForgetPasswordActivity activity;

	ForgetPasswordClickListener(ForgetPasswordActivity activity) {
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
