/*
 * Fetches the next page keyed by the given movie's id. With null, it toasts an error and posts the
 * load-more reset on the handler 1000 ms later.
 */
package com.my.lovebestapplication.fragment;

import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.recyclerviewlibrary.adapter.LoadMoreListener;

class OneItemClickListener implements LoadMoreListener {
    final OneFragment owner;

    OneItemClickListener(OneFragment owner){
        this.owner = owner;
    }

    @Override
    public void onLoadMore(Object o) {
        Movie movie = (Movie) o;
        if (movie != null) {
            owner.loadPage(movie.get_id());
        } else {
            TheApplication.showToast(owner.getBaseActivity(),
                    "与服务器通信异常,请检查是否有新版本!");
            owner.handler.postDelayed(owner.stopLoadingTask, 1000L);
        }
    }
}
