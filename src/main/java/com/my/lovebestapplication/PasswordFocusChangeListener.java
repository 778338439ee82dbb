/*
 * Colors the background of each password field's layout by focus: the primary color while its
 * input has focus, and the edit-text color once focus leaves. Both inputs share this listener and
 * are told apart by view id; other ids are ignored.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class PasswordFocusChangeListener implements View.OnFocusChangeListener{
    final UserInformationActivity_Edit_Password activity;
    PasswordFocusChangeListener(UserInformationActivity_Edit_Password activity){
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Moving focus from one field to the other fires this twice, once losing and once gaining.
        switch (v.getId()){
            case R.id.editTextConfirmPassword:
                if(hasFocus){
                    activity.confirmPasswordLayout.setBackgroundColor(activity.primaryColor);
                } else{
                    activity.confirmPasswordLayout.setBackgroundColor(activity.editTextColor);
                }
                break;
            case R.id.editTextNewPassword:
                if(hasFocus){
                    activity.newPasswordLayout.setBackgroundColor(activity.primaryColor);
                } else{
                    activity.newPasswordLayout.setBackgroundColor(activity.editTextColor);
                }
                break;
        }
    }
}
