/*
 * Receives page-load results for an AiyouFragment and appends them to the fragment's adapter.
 * Error replies show their text as a toast and call the fragment's stopLoading instead of adding
 * anything.
 */
package com.my.lovebestapplication.fragment;

import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

        class MovieListLoadDataCallback implements ResultCallback {
            final AiyouFragment fragment;

            MovieListLoadDataCallback(AiyouFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void haveData(Object obj) {
                // Each Movie becomes a ViewItem of type 2. A null list shows a fixed message and
                // still appends an empty list, so nothing is added. If the fragment has no adapter
                // yet, the items are dropped, for example when no refresh has finished.
                List<Movie> movies=(List<Movie>)obj;
                List<ViewItem> viewItems=new ArrayList<ViewItem>();
                if(movies!=null) {
                    for (int i = 0; i < movies.size(); i++) {
                        viewItems.add(new ViewItem(2, movies.get(i)));
                    }
                }else{
                    TheApplication.showToast(fragment.getBaseActivity(),"\u4e0e\u670d\u52a1\u5668\u901a\u4fe1\u5f02\u5e38,\u8bf7\u68c0\u67e5\u662f\u5426\u6709\u65b0\u7248\u672c!");
                }
                if(fragment.adapter!=null){
                    fragment.adapter.addItems(viewItems);
                }
            }

            @Override
            public void haveHttpDataError(String errorMsg) {
                TheApplication.showToast(fragment.getBaseActivity(),errorMsg);
                fragment.stopLoading();
            }

            @Override
            public void haveResult(String result) {
                TheApplication.showToast(fragment.getBaseActivity(),result);
                fragment.stopLoading();
            }
        }
