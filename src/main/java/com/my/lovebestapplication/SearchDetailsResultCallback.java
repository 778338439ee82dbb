/*
 * Fills the SearchDetailsActivity list with a search result, replacing what showItems shows. It
 * does not append the way the load-more callback does. Every failure path ends in showItems(null),
 * so the screen always leaves its loading state. A null list, an empty list, a result message and
 * an HTTP error each show a different toast first.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

class SearchDetailsResultCallback implements ResultCallback
        {
            final SearchDetailsActivity activity;

            SearchDetailsResultCallback(SearchDetailsActivity a)
            {
                this.activity=a;
            }
            @Override
            public void haveData(Object t) {

                List<com.my.model.Movie> movies = (List) t;

                if (movies != null) {

                    List<ViewItem> values = new ArrayList();

                    // An empty list gets its own "nothing found" toast, kept apart from the
                    // communication-error case for null.
                    if(movies.size()==0)
                    {
                        TheApplication.showToast(activity, "什么也没有搜索到...");
                        activity.showItems(null);
                    }else {
                        for (int i = 0; i < movies.size(); i++) {
                            // Each movie is wrapped as view type 2, the same type the load-more
                            // callback appends.
                            values.add(new ViewItem(2, movies.get(i)));
                        }

                        activity.showItems(values);
                    }

                } else {
                    TheApplication.showToast(activity, "与服务器通信异常,请检查是否有新版本!");
                    activity.showItems(null);
                }

            }

            @Override
            public void haveResult(String str) {

                // The result string is shown as given, followed by an empty list.
                TheApplication.showToast(activity, str);
                activity.showItems(null);
            }

            @Override
            public void haveHttpDataError(String des)
            {
                TheApplication.showToast(activity,des);
                activity.showItems(null);
            }
        }
