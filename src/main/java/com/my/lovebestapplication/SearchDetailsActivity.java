/*
 * Lists movies for one feature name received from SearchActivity, using an adapter that loads more
 * items as needed. onCreate reads the name (empty if missing) and runs the setup hooks.
 * initHandler creates the Handler, and initViews configures the list and starts a refresh right
 * away. initData picks the sort type from the stored settings and sets the title. refreshDetails
 * asks MovieApi for the first page by feature name and sort type, requestDetails asks for further
 * pages by skip and hot counts, and both pass results to showItems through helper callbacks. On
 * destroy, any pending detailsRefresh run is removed from the handler.
 */
package com.my.lovebestapplication;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.adapter2.MovieAdapter;
import com.my.model.local.Setting;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.MovieApi;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 布局界面-搜索结果详情
 */
public class SearchDetailsActivity extends BaseActivity {
    private ImageView backImage;
    private TextView titleText;
    private BaseRecyclerViewFromFrameLayout recyclerView;
    private View.OnClickListener clickListener;
    /**
     * Bound to this activity; onDestroy removes any posting of it still waiting on handler.
     */
    Runnable detailsRefresh = new SearchDetailsRefreshRunnable(this);
    String featureName;
    private String sortType;
    MovieAdapter listAdapter;

    /**
     * Unlike refreshDetails it sends no featureName, only the two counts (as strings) and
     * sortType.
     */
    void requestDetails(String skipCount, String hotCount) {
        MovieApi.getMovieNext(requestTag, this, skipCount, hotCount, sortType,
                new SearchDetailsEmptyResponseListener(this),
                new SearchDetailsRetryErrorListener(this),
                new SearchDetailsDataCallback(this));
    }

    void showItems(List<ViewItem> newItems) {
        // A null list is turned into an empty one so the adapter never receives null.
        if (newItems == null) {
            newItems = new ArrayList<ViewItem>();
        }
        // The first call builds the adapter and its load-more listener; later calls only swap the
        // items, keeping the same adapter on the list.
        if (listAdapter == null) {
            //如果adapter为空，则进行创建
            listAdapter = new MovieAdapter(this, newItems, R.layout.activity_main_content_fragment_more_progress, 25);
            listAdapter.setLoadMoreListener(new SearchDetailsItemCallback(this));
            //给recyclerView设置适配器
            recyclerView.setAdapter(listAdapter);
        } else {
            //更新数据源
            listAdapter.setItems(newItems);
        }
    }

    /**
     * 绑定点击事件
     */
    private void applyTheme() {
        clickListener = new SearchDetailsClickListener(this);
        backImage.setOnClickListener(clickListener);
    }

    /**
     * Called from initViews, so the first load starts while the screen is still being built.
     */
    private void setupRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());//recyclerView设置动画
        // 从application中获取RecyclerView之间的间隔
        int space = TheApplication.getRecyclerSpace(this);
        // 设置RecyclerView的Item的间隔
        recyclerView.addItemDecoration(new SearchDetailsItemDecoration(this, space));
        //给recyclerView设置刷新回调实例
        SearchDetailsRefreshListener refreshListener = new SearchDetailsRefreshListener(this);
        recyclerView.setRefreshListener(refreshListener);
        // The same listener serves as the refresh callback and is invoked at once to trigger the
        // first load.
        recyclerView.startRefresh(refreshListener);//直接调用刷新事件
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchdetails);
        featureName = getIntent().getStringExtra("featureName");//接收特征名称
        // A missing extra becomes "" so the title and the request get text instead of null.
        if (featureName == null) {
            featureName = "";
        }
        runInitSteps();
    }

    @Override
    protected void initHandler() {
        handler = new Handler();
    }

    @Override
    protected void initViews() {
        backImage = (ImageView) findViewById(R.id.imageViewBack);
        titleText = (TextView) findViewById(R.id.textViewTitle);
        recyclerView = (BaseRecyclerViewFromFrameLayout) findViewById(R.id.baseRecyclerViewFromFrameLayout);
        setupRecyclerView();//recyclerView初始化
        applyTheme();
    }

    @Override
    protected void initData() {
        Setting mySetting = TheApplication.getSettingInfo();//获取设置
        if (mySetting != null) {
            // Way 0 gives "time" and any other value gives "hot", e.g. 2 gives "hot"; with no
            // stored settings it also falls back to "time".
            if (mySetting.getGetMovieWay() == 0) {
                sortType = "time";
            } else {
                sortType = "hot";
            }
        } else {
            sortType = "time";
        }
        //设置标题为特征名称
        titleText.setText(featureName);
    }

    @Override
    protected void loadData() {
        //ignore
    }

    @Override
    protected void initListeners() {
        //ignore
    }

    /**
     * 刷新最新的详情页列表
     */
    final void refreshDetails() {
        MovieApi.getMovieInit(requestTag, this, featureName, sortType,
                new SearchDetailsStringListener(this),
                new SearchDetailsErrorListener(this),
                new SearchDetailsResultCallback(this));
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(detailsRefresh);
        }
        super.onDestroy();
    }

    /**
     * Guarded because the adapter exists only after the first showItems call.
     */
    final void stopLoadMore() {
        if (listAdapter != null) {
            listAdapter.resetLoadMore();
        }
    }

    @Override
    protected void goBack() {
        // Finishing after the base goBack returns to the search screen.
        super.goBack();
        finish();
    }
}
