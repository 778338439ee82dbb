/*
 * Highlights the focused input row on the email registration screen. Each of the four edit fields
 * has a matching frame view in RegistActivity_Email. Gaining focus paints that frame with the
 * activity's primaryColor, and losing focus restores editTextColor.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class EmailFocusChangeListener implements View.OnFocusChangeListener {

    final RegistActivity_Email activity;

    EmailFocusChangeListener(RegistActivity_Email activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The view id picks which frame to repaint. A view whose id matches none of the four cases
        // is ignored, and every frame keeps its color.
        switch (v.getId()) {
            case R.id.editTextEmail:
                if (hasFocus) {
                    // 设置寄宿色为主题色
                    this.activity.emailFrame.setBackgroundColor(this.activity.primaryColor);
                } else {
                    // Losing focus restores the normal field color, so a row that loses focus
                    // drops its highlight.
                    this.activity.emailFrame.setBackgroundColor(this.activity.editTextColor);
                }
                break;
            case R.id.editTextPassword:
                if (hasFocus) {
                    // 设置寄宿色为主题色
                    this.activity.passwordFrame.setBackgroundColor(this.activity.primaryColor);
                } else {
                    this.activity.passwordFrame.setBackgroundColor(this.activity.editTextColor);
                }
                break;
            case R.id.editTextConfirmPassword:
                if (hasFocus) {
                    // 设置寄宿色为主题色
                    this.activity.confirmPasswordFrame.setBackgroundColor(this.activity.primaryColor);
                } else {
                    this.activity.confirmPasswordFrame.setBackgroundColor(this.activity.editTextColor);
                }
                break;
            case R.id.editTextUserName:
                if (hasFocus) {
                    // 设置寄宿色为主题色
                    this.activity.userNameFrame.setBackgroundColor(this.activity.primaryColor);
                } else {
                    this.activity.userNameFrame.setBackgroundColor(this.activity.editTextColor);
                }
                break;
        }
    }
}
