/*
 * Runnable that ends the search-details load-more state by calling stopLoadMore, so it can be
 * posted with a delay.
 */
package com.my.lovebestapplication;

class SearchDetailsRefreshRunnable implements Runnable
        {
            final SearchDetailsActivity activity;

            SearchDetailsRefreshRunnable(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void run() {
                activity.stopLoadMore();
            }
        }
