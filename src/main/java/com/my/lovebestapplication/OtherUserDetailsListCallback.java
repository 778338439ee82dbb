/*
 * Fills the OtherUserDetailsActivity list from a fresh load of a user's movies. It replaces the
 * list through showItems rather than appending to it. Each Movie becomes a ViewItem of view type
 * 2, the same type the load-more callback uses. Every failure path shows a toast and passes null
 * to showItems.
 */
package com.my.lovebestapplication;

import com.my.model.Movie;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

class OtherUserDetailsListCallback implements ResultCallback {

    final OtherUserDetailsActivity activity;

    OtherUserDetailsListCallback(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void haveData(Object data) {
        // The cast requires the payload to be a List; any other type throws ClassCastException
        // here.
        List<Movie> movies = (List<Movie>) data;
        if (movies != null) {
            List<ViewItem> items = new ArrayList<>();
            for (int i = 0; i < movies.size(); i++) {
                ViewItem item = new ViewItem(2, movies.get(i));
                items.add(item);
            }
            this.activity.showItems(items);
        } else {
            TheApplication.showToast(this.activity, "与服务器通信异常,请检查是否有新版本!");
            this.activity.showItems(null);
        }
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(this.activity, error);
        this.activity.showItems(null);
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(this.activity, result);
        this.activity.showItems(null);
    }
}
