/*
 * Swipe-to-refresh listener that starts a fresh details load through
 * SearchDetailsActivity.refreshDetails.
 */
package com.my.lovebestapplication;

class SearchDetailsRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
        {
            final SearchDetailsActivity activity;

            SearchDetailsRefreshListener(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void onRefresh() {
                activity.refreshDetails();
            }
        }
