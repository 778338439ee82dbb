/*
 * Handles a load-more page for OneFragment. Each movie becomes a ViewItem tagged 2 and is appended
 * with addItems; error messages are toasted and load-more is reset.
 */
package com.my.lovebestapplication.fragment;

import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

class OneLoadCallback implements com.my.model2.ResultCallback {
    final OneFragment owner;

    OneLoadCallback(OneFragment owner){
        this.owner = owner;
    }

    @Override
    public void haveData(Object object) {
        List<Movie> data = (List<Movie>) object;
        List<ViewItem> items = new ArrayList<ViewItem>();
        // A null list toasts an error and still passes an empty list to addItems.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                items.add(new ViewItem(2, data.get(i)));
            }

        } else {
            TheApplication.showToast(owner.getBaseActivity(),
                    "与服务器通信异常,请检查是否有新版本!");
        }
        // Pages arriving when OneFragment has no adapter, such as just after a new view was
        // created, are discarded.
        if (owner.adapter != null) {
            owner.adapter
                    .addItems(items);
        }
    }

    @Override
    public void haveHttpDataError(String errorMessage) {
        TheApplication.showToast(owner.getBaseActivity(), errorMessage);
        owner.stopLoading();
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(owner.getBaseActivity(), result);
        owner.stopLoading();
    }
}
