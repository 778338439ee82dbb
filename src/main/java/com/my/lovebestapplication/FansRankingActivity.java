/*
 * Shows a fans ranking in a pull-to-refresh LoadMoreListView with a header. A refresh is started
 * once from initViews and again on each pull, and it calls loadRanking. loadRanking requests the
 * ranking tagged with requestTag and passes the refresh layout to its error and data callbacks.
 */
package com.my.lovebestapplication;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.my.adapter.FansRankingAdapter;
import com.my.listviewlibrary.LoadMoreListView;
import com.my.model.UserInfo;
import com.my.request.FansRankApi;
import com.my.xxpxfa.R;

import java.util.List;

public class FansRankingActivity extends BaseActivity {

    private ImageView backButton;
    /** 可以刷新的列表 */
    SwipeRefreshLayout refreshLayout;
    /** 可以加载更多的列表 */
    LoadMoreListView listView;
    /** 列头视图 */
    private View headerView;

    private View.OnClickListener clickListener;

    /** 存储项目的数据 */
    List<UserInfo> items;
    /** 适配 */
    FansRankingAdapter adapter;

    /**
     * 刷新列表数据
     *
     * @param srl
     */
    void loadRanking(final SwipeRefreshLayout srl) {
        // Tagged with requestTag so that BaseActivity.onDestroy cancels it if the page closes
        // first.
        FansRankApi.loadFansRank(requestTag,
                FansRankingActivity.this,
                new FansRankingPageListener(this),
                new FansRankingErrorListener(this, srl),
                new FansRankingDataCallback(this, srl));
    }

    private void applyTheme() {
        clickListener = new FansRankingClickListener(this);
        backButton.setOnClickListener(clickListener);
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
        // false keeps the header out of selection and clicks.
        listView.addHeaderView(headerView, null, false);

        // 设置刷新
        refreshLayout.setColorSchemeColors(-874896, -32091, -174005, -7021759);
        FansRankingRefreshListener refreshListener = new FansRankingRefreshListener(this);
        // 下拉刷新监听
        refreshLayout.setOnRefreshListener(refreshListener);
        // 直接刷新
        refreshLayout.post(new FansRankingRefreshRunnable(this, refreshListener));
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
        setContentView(R.layout.activity_fansranking);
        runInitSteps();
    }

    @Override
    protected void goBack() {
        super.goBack();
        // finish closes the page when the back key calls goBack.
        finish();
    }

}
