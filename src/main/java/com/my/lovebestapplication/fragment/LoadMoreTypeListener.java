/*
 * Load-more handler for AiyouFragment2. It reads the footer's Movie and requests movies of that
 * type. If the Movie is missing it shows an error toast and schedules the fragment's retry task.
 */
package com.my.lovebestapplication.fragment;

import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.recyclerviewlibrary.adapter.LoadMoreListener;

class LoadMoreTypeListener implements LoadMoreListener {
    final AiyouFragment2 loader;

    LoadMoreTypeListener(AiyouFragment2 loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadMore(Object o) {
        // Any object that is not a Movie throws ClassCastException; only null takes the retry
        // branch.
        Movie asFooterType = (Movie) o;

        // On null, the retry task is posted to the fragment's handler 1000 ms later, so no request
        // is made right away.
        if (asFooterType != null) {
            //需要使用这个选项分类对象的类型来进行请求
            loader.loadMoviesByType(asFooterType.get_id());
        } else {
            //与服务器交互出现异常
            TheApplication.showToast(loader.getBaseActivity(), "与服务器通信异常,请检查是否有新版本!");
            //重新触发加载更多的分类对象
            loader.handler.postDelayed(loader.loadMoreRetryTask, 1000);
        }
    }
}
