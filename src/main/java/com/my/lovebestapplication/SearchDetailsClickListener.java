/*
 * Click handler for SearchDetailsActivity that routes taps on the back image to the activity's
 * goBack method.
 */
package com.my.lovebestapplication;

import android.view.View;

import com.my.xxpxfa.R;

class SearchDetailsClickListener implements View.OnClickListener
        {
            final SearchDetailsActivity activity;

            SearchDetailsClickListener(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void onClick(View v)
            {
                // Only the back image id is handled, so taps on any other view do nothing.
                switch(v.getId())
                {
                    case R.id.imageViewBack:
                        activity.goBack();
                        break;
                }
            }
        }
