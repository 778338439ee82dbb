/*
 * Shows the user's collection in a refreshable recycler view and pages through it with the
 * collection API. initViews sets up the recycler view and starts a refresh at once. refreshData
 * requests the first page and loadMore requests the page after a given last id, with new listeners
 * and callbacks created for each call. updateList builds the MovieAdapter on the first data and
 * swaps its items afterwards, and finishLoading resets the adapter's load-more state.
 */
package com.my.lovebestapplication;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;

import com.my.adapter2.MovieAdapter;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.CollectionApi;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity {

    private ImageView backButton;
    private BaseRecyclerViewFromFrameLayout recyclerView;

    private View.OnClickListener clickListener;
    MovieAdapter adapter;

    /** 通过handler延时执行的任务 */
    Runnable refreshRunnable = new CollectionRefreshRunnable(this);

    void updateList(List<ViewItem> data) {
        // Null data becomes an empty list, so the adapter is still created and the list is shown
        // empty.
        if (data == null) {
            data = new ArrayList<ViewItem>();
        }
        // The adapter is made once; its load-more callback and the recycler binding are set only
        // on this first call.
        if (adapter == null) {// adapter 为空,初始化适配器
            // 创建
            adapter = new MovieAdapter(this, data, R.layout.activity_main_content_fragment_more_progress, 25);
            // 设置点击事件
            adapter.setLoadMoreListener(new CollectionItemCallback(this));
            recyclerView.setAdapter(adapter);
        } else {// 修改删选后的数据
            adapter.setItems(data);
        }
    }

    final void loadMore(String lastId) {
        // lastId marks where the next page starts. The request carries requestTag, so
        // BaseActivity.onDestroy cancels it if the page closes first.
        CollectionApi.loadCollectionNext(requestTag,
                CollectionActivity.this,
                lastId,
                new CollectionStringListener(this),
                new CollectionErrorListener2(this),
                new CollectionDataCallback(this));
    }

    private void applyTheme() {
        clickListener = new CollectionBackClickListener(this);
        backButton.setOnClickListener(clickListener);
    }

    private void initRecyclerView() {
        // 设置默认动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        int recyclerSpace = TheApplication.getRecyclerSpace(this);
        // 增加间隔
        recyclerView.addItemDecoration(new MarginItemDecoration(this, recyclerSpace));
        CollectionRefreshListener listener = new CollectionRefreshListener(this);
        // 设置刷新监听
        recyclerView.setRefreshListener(listener);
        // 开始刷新
        recyclerView.startRefresh(listener);
    }

    /**
     * 请求网络，刷新列表数据
     */
    final void refreshData() {
        CollectionApi.loadCollectionInit(requestTag,
                this,
                new CollectionResponseListener(this),
                new CollectionErrorListener(this),
                new CollectionListCallback(this));
    }

    final void finishLoading() {

        // adapter is null until the first updateList, so before then there is nothing to reset.
        if (adapter != null) {
            adapter.resetLoadMore();
        }

    }

    @Override
    protected void initHandler() {
        // Set here so that BaseActivity.onDestroy also clears this handler's messages.
        handler = new Handler();
    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.imageViewBack);
        recyclerView = (BaseRecyclerViewFromFrameLayout) findViewById(R.id.baseRecyclerViewFromFrameLayout);
        // Runs after the lookups because the recycler view has to be found before it is
        // configured.
        initRecyclerView();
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
        setContentView(R.layout.activity_collection);
        runInitSteps();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // refreshRunnable is removed explicitly; BaseActivity.onDestroy then clears the rest
            // of this handler's messages.
            handler.removeCallbacks(refreshRunnable);
        }
        super.onDestroy();
    }

    @Override
    protected void goBack() {
        super.goBack();
        finish();
    }

}
