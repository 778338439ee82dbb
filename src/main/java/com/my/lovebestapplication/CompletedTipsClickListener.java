/*
 * Routes clicks on the registration-completed tips screen back to RegistActivity_CompletedTips.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class CompletedTipsClickListener implements View.OnClickListener {

    final RegistActivity_CompletedTips activity;

    CompletedTipsClickListener(RegistActivity_CompletedTips activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                this.activity.goBack();
                break;
            // The OK button takes the same path as the back arrow: both call goBack.
            case R.id.buttonOk:
                this.activity.goBack();
                break;
        }
    }
}
