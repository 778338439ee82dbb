/*
 * Highlights the focused field on the login screen: its frame takes the primary colour on focus
 * and the edit-text colour on blur.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class LoginFocusChangeListener implements View.OnFocusChangeListener {

	private final LoginActivity activity;

	LoginFocusChangeListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		// Views other than the two edit texts are ignored.
		switch (v.getId()) {

			case R.id.editTextLoginName:

				if (hasFocus) {
					activity.loginNameFrame.setBackgroundColor(activity.primaryColor);

				} else {
					activity.loginNameFrame.setBackgroundColor(activity.editTextColor);

				}
				break;

			case R.id.editTextPassword:

				if (hasFocus) {
					activity.passwordFrame.setBackgroundColor(activity.primaryColor);
					// The password field also swaps both tip images, using the unlook variants
					// while focused and the look variants otherwise, so the images follow password
					// focus.
					activity.leftTipImage.setImageResource(R.mipmap.activity_login_left_tip_unlook);
					activity.rightTipImage.setImageResource(R.mipmap.activity_login_right_tip_unlook);

				} else {
					activity.passwordFrame.setBackgroundColor(activity.editTextColor);
					activity.leftTipImage.setImageResource(R.mipmap.activity_login_left_tip_look);
					activity.rightTipImage.setImageResource(R.mipmap.activity_login_right_tip_look);

				}
				break;
		}
	}
}
