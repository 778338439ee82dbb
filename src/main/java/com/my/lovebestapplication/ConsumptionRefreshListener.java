/*
 * Pull-to-refresh handler that asks ConsumptionActivity to fetch data again and passes in the
 * activity's own refreshLayout.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;

class ConsumptionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ConsumptionActivity owner;

    ConsumptionRefreshListener(ConsumptionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.fetchData(owner.refreshLayout);
    }
}
