/*
 * Receives the outcome of a collection request for a CollectionActivity. Error and result messages
 * become toasts and end the activity's loading state. A data list is wrapped into ViewItem rows
 * and appended to the activity's adapter.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

class CollectionDataCallback implements ResultCallback {

    final CollectionActivity owner;

    CollectionDataCallback(CollectionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(owner, error);
        owner.finishLoading();
    }

    @Override
    public void haveData(Object obj) {
        // The cast expects the request to deliver a List or null; any other type throws
        // ClassCastException here.
        List<?> collections = (List<?>) obj;
        List<ViewItem> items = new ArrayList<ViewItem>();
        // On a null list a toast is shown, and addItems still receives the empty list.
        if (collections != null) {
            for (int i = 0; i < collections.size(); i++) {
                // Every element becomes a ViewItem of type 2, so a three-element list appends
                // three rows of that type.
                ViewItem item = new ViewItem(
                        2,
                        collections.get(i));
                items.add(item);
            }
        } else {
            TheApplication.showToast(owner, "与服务器通信异常,请检查是否有新版本!");
        }
        if (owner.adapter != null) {
            owner.adapter.addItems(items);
        }
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(owner, result);
        owner.finishLoading();
    }
}
