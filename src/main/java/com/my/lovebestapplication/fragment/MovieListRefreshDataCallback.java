/*
 * Turns a refresh result for an AiyouFragment into list items and hands them to the fragment's
 * showItems. The result is an AiYouGsonModel, and each of its movies becomes a ViewItem of type 2.
 * A null model, an error reply or a result message shows a toast and calls showItems with null. A
 * model whose movie list is null still passes an empty list, with no toast; for example, three
 * movies give three type-2 items.
 */
package com.my.lovebestapplication.fragment;

import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.model2.AiYouGsonModel;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

        class MovieListRefreshDataCallback implements ResultCallback {
            final AiyouFragment fragment;

            MovieListRefreshDataCallback(AiyouFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void haveData(Object obj) {
                AiYouGsonModel aiYouGsonModel=(AiYouGsonModel)obj;
                if(aiYouGsonModel!=null) {
                    List<ViewItem> viewItems = new ArrayList<ViewItem>();
                    List<Movie> movies=aiYouGsonModel.getMovies();
                    if(movies!=null) {
                        for (int i = 0; i < movies.size(); i++) {
                            viewItems.add(new ViewItem(2, movies.get(i)));
                        }
                    }
                    fragment.showItems(viewItems);
                }else{
                    TheApplication.showToast(fragment.getBaseActivity(),"\u4e0e\u670d\u52a1\u5668\u901a\u4fe1\u5f02\u5e38,\u8bf7\u68c0\u67e5\u662f\u5426\u6709\u65b0\u7248\u672c!");
                    fragment.showItems(null);
                }
            }

            @Override
            public void haveHttpDataError(String errorMsg) {
                TheApplication.showToast(fragment.getBaseActivity(),errorMsg);
                fragment.showItems(null);
            }

            @Override
            public void haveResult(String result) {
                TheApplication.showToast(fragment.getBaseActivity(),result);
                fragment.showItems(null);
            }
        }
