/*
 * Appends one page of a user's movies to the OtherUserDetailsActivity list for load-more requests.
 * Each Movie is wrapped in a ViewItem of view type 2 and added to the adapter. The error path and
 * the result-message path toast the message and call notifyLoadFinished.
 */
package com.my.lovebestapplication;

import com.my.model.Movie;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

class OtherUserDetailsDataCallback implements ResultCallback {

    final OtherUserDetailsActivity activity;

    OtherUserDetailsDataCallback(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void haveData(Object data) {
        List<Movie> movies = (List<Movie>) data;
        List<ViewItem> items = new ArrayList<>();
        if (movies != null) {
            for (int i = 0; i < movies.size(); i++) {
                ViewItem item = new ViewItem(2, movies.get(i));
                items.add(item);
            }
        } else {
            TheApplication.showToast(this.activity, "与服务器通信异常,请检查是否有新版本!");
        }
        // 刷新UI
        if (this.activity.adapter != null) {
            this.activity.adapter.addItems(items);
        }
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(this.activity, error);
        this.activity.notifyLoadFinished();
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(this.activity, result);
        this.activity.notifyLoadFinished();
    }
}
