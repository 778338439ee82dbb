/*
 * Handles a further page of consumption data by appending it to the activity's items and notifying
 * the adapter. Each outcome either hides the load-more footer or switches it to the no-more state.
 */
package com.my.lovebestapplication;

import com.my.model2.ResultCallback;

import java.util.List;

class ConsumptionDataCallback implements ResultCallback {

    final ConsumptionActivity owner;

    ConsumptionDataCallback(ConsumptionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(owner, error);
        owner.listView.hideLoadMore();
    }

    @Override
    public void haveData(Object obj) {
        List data = (List) obj;
        if (data != null) {
            // With 25 as the page size, 10 new rows shows the no-more footer, while 25 rows only
            // hides the loading footer.
            if(data.size() < 25){
                owner.listView.showNoMore();
            }else{
                owner.listView.hideLoadMore();
            }
            owner.items.addAll(data);
            if (owner.adapter != null) {
                owner.adapter.notifyDataSetChanged();
            }
        } else {
            TheApplication.showToast(owner, "与服务器通信异常,请检查是否有新版本!");
            owner.listView.hideLoadMore();
        }
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(owner, result);
        owner.listView.hideLoadMore();
    }
}
