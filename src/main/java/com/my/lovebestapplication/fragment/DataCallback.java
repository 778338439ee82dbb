/*
 * Callback for a list request made for an AiyouFragment2. On success it wraps each element of the
 * result in a view item of type 2 and appends the batch to that fragment's adapter. On an error or
 * a message it shows a toast and asks the fragment to load more.
 */
package com.my.lovebestapplication.fragment;

import com.my.lovebestapplication.TheApplication;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

class DataCallback implements ResultCallback {
    final AiyouFragment2 loader;

    DataCallback(AiyouFragment2 loader) {
        this.loader = loader;
    }

    @Override
    public void haveData(Object o) {
        // The result must be a List or null; any other type throws ClassCastException here.
        List mList = (List) o;

        List<ViewItem> showList = new ArrayList<>();
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                ViewItem vi = new ViewItem(2, mList.get(i));

                showList.add(vi);
            }
        } else {
            // A null result still reaches the adapter below, as an empty batch.
            TheApplication.showToast(loader.getBaseActivity(), "与服务器通信异常,请检查是否有新版本!");
        }


        // The adapter may not exist yet, and in that case the converted items are dropped.
        if (loader.adapter != null) {

            loader.adapter.addItems(showList);
        }

    }

    @Override
    public void haveHttpDataError(String msg) {
        //获取数据错误
        TheApplication.showToast(loader.getBaseActivity(), msg);
        // A failed page triggers the next load, so the list keeps paging after an error.
        loader.loadMore();
    }

    @Override
    public void haveResult(String peek) {
        TheApplication.showToast(loader.getBaseActivity(), peek);
        loader.loadMore();
    }
}
