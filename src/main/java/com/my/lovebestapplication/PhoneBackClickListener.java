/*
 * Click handler for UserInformationActivity_Edit_Phone that calls goBack when the clicked view's
 * id is imageViewBack; other views are ignored.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class PhoneBackClickListener implements View.OnClickListener {

    final UserInformationActivity_Edit_Phone owner;

    PhoneBackClickListener(UserInformationActivity_Edit_Phone owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                owner.goBack();
                break;
        }
    }
}
