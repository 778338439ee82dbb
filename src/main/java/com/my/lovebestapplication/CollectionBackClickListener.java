/*
 * Routes clicks on the collection screen's back image to activity.goBack(). Clicks from any other
 * view id fall through the switch and do nothing.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class CollectionBackClickListener implements View.OnClickListener {
    final CollectionActivity activity;

    CollectionBackClickListener(CollectionActivity activity) {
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
