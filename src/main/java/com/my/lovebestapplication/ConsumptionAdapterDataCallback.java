/*
 * Handles the result of a full load of the consumption list. On data it builds a new
 * ConsumptionAdapter over the returned list, installs it on the list view and sets the footer.
 * Every outcome stops the swipe-refresh spinner when a layout was given.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

import com.my.model2.ResultCallback;
import com.my.adapter.ConsumptionAdapter;

import java.util.List;

class ConsumptionAdapterDataCallback implements ResultCallback{

    final ConsumptionActivity owner;
    final SwipeRefreshLayout refreshLayout;

    ConsumptionAdapterDataCallback(ConsumptionActivity owner, SwipeRefreshLayout refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void haveHttpDataError(String error) {
        TheApplication.showToast(owner, error);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void haveData(Object obj) {
        // The returned list becomes the activity's items, and ConsumptionDataCallback later calls
        // addAll on it, so it must be mutable.
        owner.items = (List) obj;
        if (owner.items != null) {
            owner.adapter = new ConsumptionAdapter(owner, owner.items,owner.listView);
            owner.listView.setAdapter(owner.adapter);
            owner.listView.setCanShowLoadMore(true);
            // A page shorter than 25 rows shows the no-more footer: for example, 12 rows shows it,
            // while 25 or more resets the footer.
            if(owner.items.size() < 25){
                owner.listView.showNoMore();
            }else{
                owner.listView.resetFooter();
            }
        } else {
            TheApplication.showToast(owner, "与服务器通信异常,请检查是否有新版本!");
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(owner, result);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
