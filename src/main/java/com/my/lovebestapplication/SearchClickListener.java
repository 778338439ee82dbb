/*
 * Routes clicks on the search screen to SearchActivity. Cancel goes back, the search icon submits
 * the typed search, the switch text runs a search for the activity's switchText, and eight feature
 * labels open search details.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class SearchClickListener implements View.OnClickListener {
    SearchActivity activity;

    SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textViewCancel:
                activity.goBack();
                break;

            case R.id.imageViewSearch:
                activity.submitSearch();
                break;

            case R.id.textViewSwitch:
                // performSearch receives the value held in switchText, not the typed query.
                activity.performSearch(activity.switchText);
                break;

            case R.id.textViewFeature1:
                // Each feature label id maps to a fixed slot, 0 to 7, of featureViews, and the
                // String stored in that view's tag is opened. A tag that is not a String fails the
                // cast, and a null tag passes null.
                activity.openSearchDetails((String) activity.featureViews[0].getTag());
                break;

            case R.id.textViewFeature2:
                activity.openSearchDetails((String) activity.featureViews[1].getTag());
                break;

            case R.id.textViewFeature3:
                activity.openSearchDetails((String) activity.featureViews[2].getTag());
                break;

            case R.id.textViewFeature4:
                activity.openSearchDetails((String) activity.featureViews[3].getTag());
                break;

            case R.id.textViewFeature5:
                activity.openSearchDetails((String) activity.featureViews[4].getTag());
                break;

            case R.id.textViewFeature6:
                activity.openSearchDetails((String) activity.featureViews[5].getTag());
                break;

            case R.id.textViewFeature7:
                activity.openSearchDetails((String) activity.featureViews[6].getTag());
                break;

            case R.id.textViewFeature8:
                activity.openSearchDetails((String) activity.featureViews[7].getTag());
                break;
        }
    }
}
