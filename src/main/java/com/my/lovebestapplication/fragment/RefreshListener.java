/*
 * Pull-to-refresh listener that reloads the recommended movie list of its RecommendFragment on
 * every refresh gesture.
 */
package com.my.lovebestapplication.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecommendFragment owner;

    RefreshListener(RecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        //刷新应该加载的就是推荐电影列表
        owner.loadRecommendMovies();
    }
}
