/*
 * Routes clicks on the UserInformationActivity_Safe screen. The back icon calls goBack. Each of
 * the four setting rows opens its own edit activity and then finishes this activity, so it is
 * removed from the back stack.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.view.View;

import com.my.xxpxfa.R;

class SafeClickListener implements View.OnClickListener {

    final UserInformationActivity_Safe owner;

    SafeClickListener(UserInformationActivity_Safe owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.imageViewBack:
                owner.goBack();
                break;
            case R.id.frameLayoutUserName:
                Intent userName = new Intent(owner,
                        UserInformationActivity_Edit_UserName.class);
                owner.startActivity(userName);
                owner.finish();
                break;
            case R.id.frameLayoutEmail:
                Intent email = new Intent(owner,
                        UserInformationActivity_Edit_Email.class);
                owner.startActivity(email);
                owner.finish();
                break;
            case R.id.frameLayoutPhone:
                // The phone row reuses RegistActivity_GetPhoneVerificationCode and sets the from
                // extra to from_userInformationActivity_safe, which that activity can read to tell
                // this flow apart.
                Intent phone = new Intent(owner,
                        RegistActivity_GetPhoneVerificationCode.class);
                phone.putExtra("from", "from_userInformationActivity_safe");
                owner.startActivity(phone);
                owner.finish();
                break;
            case R.id.cardViewEditPassword:
                Intent editPassword = new Intent(owner,
                        UserInformationActivity_Edit_Password.class);
                owner.startActivity(editPassword);
                owner.finish();
                break;
        }
    }
}
