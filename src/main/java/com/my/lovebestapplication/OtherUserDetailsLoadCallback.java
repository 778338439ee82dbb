/*
 * Starts loading the next page for OtherUserDetailsActivity, using the last Movie currently shown
 * as the paging cursor together with the activity's userId.
 */
package com.my.lovebestapplication;

import com.my.model.Movie;
import com.my.recyclerviewlibrary.adapter.LoadMoreListener;

class OtherUserDetailsLoadCallback implements LoadMoreListener {

    final OtherUserDetailsActivity activity;

    OtherUserDetailsLoadCallback(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(Object data) {
        Movie lastMovie = (Movie) data;
        if (lastMovie != null) {
            this.activity.loadMoreWorks(lastMovie.get_id(), this.activity.userId);
        } else {
            TheApplication.showToast(this.activity, "与服务器通信异常,请检查是否有新版本!");
            // Without a cursor no request is sent; timeoutRunnable is scheduled 1000 ms later
            // instead.
            this.activity.handler.postDelayed(this.activity.timeoutRunnable, 1000L);
        }
    }
}
