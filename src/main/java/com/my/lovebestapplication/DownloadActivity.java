/*
 * Lists locally stored download records in a pull-to-refresh LoadMoreListView with a header. A
 * pull, or the refresh posted from initViews, calls loadDownloads. That method reads the store and
 * posts a list update onto the current thread's handler. No load-more listener is set on this
 * list.
 */
package com.my.lovebestapplication;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.my.adapter.DownloadAdapter;
import com.my.listviewlibrary.LoadMoreListView;
import com.my.model.local.DownloadMovie;
import com.my.model.local.DownloadMovieStore;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadActivity extends BaseActivity {

    private ImageView backButton;
    /** 可以刷新的列表 */
    SwipeRefreshLayout refreshLayout;
    /** 可以加载更多的列表 */
    LoadMoreListView listView;
    /** 列头视图 */
    private View headerView;

    private View.OnClickListener clickListener;

    /** 适配 */
    DownloadAdapter adapter;

    /**
     * 读取本地的下载记录刷新列表数据
     *
     * @param srl
     */
    void loadDownloads(final SwipeRefreshLayout srl) {
        // The result can be null; in that case an empty list is posted, so srl is still handed on
        // and the screen updates.
        List<DownloadMovie> downloads = DownloadMovieStore.getListDownloadMovies();

        if (downloads != null) {
            // Reversed so the last record in the store is shown first.
            Collections.reverse(downloads);
            // new Handler() binds to the calling thread's Looper, so this has to run on a thread
            // that has one, such as the UI thread. The update runs after the current message
            // finishes.
            Handler handler = new Handler();
            handler.post(new DownloadListUpdater(this, downloads, srl));
        } else {
            Handler handler = new Handler();
            handler.post(new DownloadListRefresher(this, new ArrayList<DownloadMovie>(), srl));
        }
    }

    private void applyTheme() {
        clickListener = new DownloadBackClickListener(this);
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
        // false keeps the header from being selected or clicked.
        listView.addHeaderView(headerView, null, false);

        // 设置刷新
        refreshLayout.setColorSchemeColors(-874896, -32091, -174005, -7021759);
        DownloadRefreshListener refreshListener = new DownloadRefreshListener(this);
        // 下拉刷新监听
        refreshLayout.setOnRefreshListener(refreshListener);
        // 直接刷新
        refreshLayout.post(new DownloadRefreshRunnable(this, refreshListener));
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
        setContentView(R.layout.activity_download);
        runInitSteps();
    }

    @Override
    protected void goBack() {
        super.goBack();
        finish();
    }

}
