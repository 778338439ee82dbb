/*
 * Click handler for ConsumptionActivity that calls the activity's goBack when the clicked view's
 * id is imageViewBack; clicks on other views are ignored.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class ConsumptionBackClickListener implements View.OnClickListener {

    final ConsumptionActivity owner;

    ConsumptionBackClickListener(ConsumptionActivity owner) {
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
