/*
 * Appends a page of Movie results to the SearchDetailsActivity list when more items are loaded.
 * Each movie becomes a ViewItem of type 2. Result messages and HTTP errors are shown as toasts and
 * end the activity's load-more state.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

class SearchDetailsDataCallback implements ResultCallback
        {
            final SearchDetailsActivity activity;

            SearchDetailsDataCallback(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void haveData(Object t)
            {
                // A null t means no data, and shows the server-communication error toast.
                List<com.my.model.Movie> movies = (List) t;
                List<ViewItem> values = new ArrayList();

                if (movies != null) {

                    for (int i = 0; i < movies.size(); i++) {
                        // View type 2 is the same type SearchDetailsResultCallback uses, so
                        // appended rows render like the first page.
                        values.add(new ViewItem(2, movies.get(i)));
                    }

                } else {
                    TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
                }

                // The adapter may not exist yet, so the append is skipped when it is null. When
                // movies was null, an empty list is appended.
                if (activity.listAdapter != null) {
                    activity.listAdapter.addItems(values);
                }

            }

            @Override
            public void haveResult(String str) {

                TheApplication.showToast(activity, str);
                // stopLoadMore ends the pending load-more so it can be triggered again.
                activity.stopLoadMore();

            }

            @Override
            public void haveHttpDataError(String des)
            {
                TheApplication.showToast(activity,des);
                activity.stopLoadMore();
            }
        }
