package com.my.lovebestapplication;

class SearchDetailsRefreshListener implements android.support.v4.widget.cm
        {
            final SearchDetailsActivity activity;

            SearchDetailsRefreshListener(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void a() {
                activity.refreshDetails();
            }
        }
