/*
 * Turns a refresh result into OneFragment's list. Movies are wrapped as ViewItems tagged 2, in
 * order, and handed to showItems, replacing the shown items.
 */
package com.my.lovebestapplication.fragment;

import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

class OneRefreshCallback implements com.my.model2.ResultCallback {
    final OneFragment owner;

    OneRefreshCallback(OneFragment owner){
        this.owner = owner;
    }

    @Override
    public void haveData(Object object) {
        List<Movie> data = (List<Movie>) object;
        // Example: a list of four movies gives four items. A null list toasts an error and calls
        // showItems(null), leaving an empty list.
        if (data != null) {
            List<ViewItem> items = new ArrayList<ViewItem>();
            for (int i = 0; i < data.size(); i++) {
                items.add(new ViewItem(2, data.get(i)));
            }
            owner.showItems(items);
        } else {
            TheApplication.showToast(owner.getBaseActivity(),
                    "与服务器通信异常,请检查是否有新版本!");
            owner.showItems(null);
        }
    }

    @Override
    public void haveHttpDataError(String errorMessage) {
        TheApplication.showToast(owner.getBaseActivity(), errorMessage);
        owner.showItems(null);
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(owner.getBaseActivity(), result);
        owner.showItems(null);
    }
}
