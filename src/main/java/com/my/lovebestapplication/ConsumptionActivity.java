/*
 * Lists consumption records under a fixed header in a pull-to-refresh LoadMoreListView. fetchData
 * requests the first page and hands the refresh layout to its error and data callbacks. loadMore
 * asks for the page after the last loaded record's id. items and adapter are package-visible
 * fields that the callback objects built with this activity can reach.
 */
package com.my.lovebestapplication;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.my.adapter.ConsumptionAdapter;
import com.my.listviewlibrary.LoadMoreListView;
import com.my.model.Consumption;
import com.my.request.ConsumptionApi;
import com.my.xxpxfa.R;

import java.util.List;

public class ConsumptionActivity extends BaseActivity {

    private ImageView backButton;
    /** 可以刷新的列表 */
    SwipeRefreshLayout refreshLayout;
    /** 可以加载更多的列表 */
    LoadMoreListView listView;
    /** 列头视图 */
    private View headerView;

    private View.OnClickListener clickListener;

    /** 存储项目的数据 */
    List<Consumption> items;
    /** 适配 */
    ConsumptionAdapter adapter;

    /**
     * 刷新列表数据
     *
     * @param srl
     */
    final void fetchData(final SwipeRefreshLayout srl) {
        ConsumptionApi.loadConsumptionInit(requestTag,
                ConsumptionActivity.this,
                new ConsumptionResponseListener(this),
                new ConsumptionRefreshErrorListener(this, srl),
                new ConsumptionAdapterDataCallback(this, srl));
    }

    private void applyTheme() {
        clickListener = new ConsumptionBackClickListener(this);
        backButton.setOnClickListener(clickListener);
    }

    /**
     * 加载更多，以当前最后一项的id请求下一页数据
     */
    final void loadMore() {
        // Needs a non-empty list whose last entry is present. For example, with 20 items the id of
        // items.get(19) is sent.
        if (items != null && items.size() > 0 && items.get(items.size() - 1) != null) {
            String fileId = items.get(items.size() - 1).get_id();
            ConsumptionApi.loadConsumptionNext(requestTag, ConsumptionActivity.this, fileId,
                    new ConsumptionLoadResponseListener(this),
                    new ConsumptionLoadErrorListener(this),
                    new ConsumptionDataCallback(this));
        } else {
            // 隐藏加载更多按钮
            listView.hideLoadMore();
        }
    }

    @Override
    protected void initHandler() {

    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.imageViewBack);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        listView = (LoadMoreListView) findViewById(R.id.loadMoreListView);

        // 为列表增加HeaderView
        LayoutInflater inflater = getLayoutInflater();
        headerView = inflater.inflate(R.layout.activity_consumption_header, null);
        // false makes the header unselectable; it is added here, before any adapter is set.
        listView.addHeaderView(headerView, null, false);
        // 设置上拉加载更多
        listView.setOnLoadMoreListener(new LoadMoreListener(this));

        // 设置刷新
        refreshLayout.setColorSchemeColors(-874896, -32091, -174005, -7021759);
        ConsumptionRefreshListener refreshListener = new ConsumptionRefreshListener(this);
        // 下拉刷新监听
        refreshLayout.setOnRefreshListener(refreshListener);
        // 直接刷新
        refreshLayout.post(new ConsumptionRefreshRunnable(this, refreshListener));
        applyTheme();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption);
        runInitSteps();
    }

    @Override
    protected void goBack() {
        super.goBack();
        finish();
    }

}
