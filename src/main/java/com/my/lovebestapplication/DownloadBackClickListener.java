/*
 * Click handler for DownloadActivity that calls goBack when the clicked view's id is
 * imageViewBack; other views are ignored.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class DownloadBackClickListener implements View.OnClickListener {

    final DownloadActivity owner;

    DownloadBackClickListener(DownloadActivity owner) {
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
