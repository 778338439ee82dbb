/*
 * Highlights the frame behind whichever of the user name, password or confirm password fields has
 * focus. It paints that frame the activity's primaryColor and restores editTextColor when focus
 * leaves.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

/**
 * 注册_设置密码(EditText的焦点监听器)
 */
class RegistPasswordFocusListener implements View.OnFocusChangeListener {
    RegistActivity_SetPassword activity;
    RegistPasswordFocusListener(RegistActivity_SetPassword activity){
        this.activity=activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each field has its own frame. A focus move between two of these fields fires this once
        // for each field, one losing focus and one gaining it. Views with any other id are
        // ignored.
        switch (v.getId()) {
            case R.id.editTextUserName:
                if (hasFocus) {
                    activity.userNameFrame.setBackgroundColor(activity.primaryColor);
                } else {
                    activity.userNameFrame.setBackgroundColor(activity.editTextColor);
                }
                break;

            case R.id.editTextPassword:
                if (hasFocus) {
                    activity.passwordFrame.setBackgroundColor(activity.primaryColor);
                } else {
                    activity.passwordFrame.setBackgroundColor(activity.editTextColor);
                }
                break;

            case R.id.editTextConfirmPassword:
                if (hasFocus) {
                    activity.confirmPasswordFrame.setBackgroundColor(activity.primaryColor);
                } else {
                    activity.confirmPasswordFrame.setBackgroundColor(activity.editTextColor);
                }
                break;
        }
    }
}
