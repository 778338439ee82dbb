/*
 * Load-more listener for SearchDetailsActivity. It takes the Movie passed as the load-more key and
 * requests the next details using that movie's id and the activity's featureName.
 */
package com.my.lovebestapplication;

import com.my.recyclerviewlibrary.adapter.LoadMoreListener;

class SearchDetailsItemCallback implements LoadMoreListener
        {
            final SearchDetailsActivity activity;

            SearchDetailsItemCallback(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void onLoadMore(Object obj)
            {
                com.my.model.Movie movie=(com.my.model.Movie)obj;

                // With no movie there is no id to request from. The user gets an error toast
                // instead, and detailsRefresh is posted on the activity handler to run one second
                // later.
                if(movie != null)
                {
                    activity.requestDetails(movie.get_id(),
                            activity.featureName);
                }else
                {
                    TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
                    activity.handler.postDelayed(activity.detailsRefresh, 1000);
                }
            }
        }
