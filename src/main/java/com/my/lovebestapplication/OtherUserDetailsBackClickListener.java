/*
 * Handles clicks on OtherUserDetailsActivity: a click on the back arrow calls goBack, and clicks
 * on views with any other id are ignored.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class OtherUserDetailsBackClickListener implements View.OnClickListener {

    final OtherUserDetailsActivity activity;

    OtherUserDetailsBackClickListener(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageViewBack:
                this.activity.goBack();
                break;
        }
    }
}
