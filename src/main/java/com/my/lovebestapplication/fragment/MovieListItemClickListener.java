/*
 * Acts as the load-more listener for an AiyouFragment. A Movie payload makes the fragment call
 * loadPage with that movie's id. A null payload shows a fixed message and posts the fragment's
 * stopLoadingTask on its handler, to run after 1000 ms.
 */
package com.my.lovebestapplication.fragment;

import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.recyclerviewlibrary.adapter.LoadMoreListener;

        class MovieListItemClickListener implements LoadMoreListener {
            final AiyouFragment fragment;

            MovieListItemClickListener(AiyouFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onLoadMore(Object item) {
                Movie movie=(Movie)item;
                if(movie!=null){
                    fragment.loadPage(movie.get_id());//触发加载下一页的内容
                }else{
                    TheApplication.showToast(fragment.getBaseActivity(),"\u4e0e\u670d\u52a1\u5668\u901a\u4fe1\u5f02\u5e38,\u8bf7\u68c0\u67e5\u662f\u5426\u6709\u65b0\u7248\u672c!");
                    fragment.handler.postDelayed(fragment.stopLoadingTask,1000);
                }
            }
        }
