/*
 * Extends ListView with a footer row that shows either a loading indicator or a no-more-data
 * message, and fires an OnLoadMoreListener when scrolling comes to rest with the last row in view.
 * The list registers itself as its own scroll listener. onScroll records where the visible window
 * ends, and onScrollStateChanged checks that position together with the canShowLoadMore, isLoading
 * and noMoreData flags. Callers end a load with hideLoadMore or showNoMore, and resetFooter leaves
 * the no-more state.
 */
package com.my.listviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A simple listview with a `loadmore' footer.<br>
 * The `loadmore' item has two states, loading and no item.<br>
 * When it is loading, you should call hideLoadMore(). otherwise showNoMore().<br>
 * 
 * <br>
 * 一个实现了可以加载更多的ListView。此`加载更多'子项有两种状态：正加载状态和没有数据状态<br>
 * 当它是属于正在加载状态时，你应当调用其hideLoadMore()将其隐藏起来。否则，调用showNoMore()表示没有更多数据。<br>
 * 调用resetFooter()可使其离开`无数据状态'。<br>
 * 一旦`加载更多'为`无数据状态'时，滑动到底部不会再加载数据。
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private LinearLayout loadMoreLayout;// 加载更多
    private LinearLayout noMoreLayout;// 无更多数据
    private View footerView;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Starts false, so reaching the bottom triggers no load until setCanShowLoadMore(true) is
     * called.
     */
    private boolean canShowLoadMore = false;
    private int totalItemCount = 0;
    private int lastVisibleIndex = 0;
    /** 是否正位于加载 */
    private boolean isLoading = false;
    /**
     * Set only by showNoMore and cleared only by resetFooter; while it is true, reaching the
     * bottom starts no load.
     */
    private boolean noMoreData = false;

    public LoadMoreListView(Context context) {
        super(context);
        initView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // In the layout editor the footer is not built, so the footer fields stay null there.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        footerView = inflater.inflate(R.layout.load_more_footer, null);
        loadMoreLayout = (LinearLayout) footerView.findViewById(R.id.linearLayoutLoadMore);
        noMoreLayout = (LinearLayout) footerView.findViewById(R.id.linearLayoutNoMore);

        // INVISIBLE rather than GONE keeps the footer's height reserved, so the row does not jump
        // when the loading part appears.
        loadMoreLayout.setVisibility(View.INVISIBLE);
        noMoreLayout.setVisibility(View.INVISIBLE);
        addFooterView(footerView);
        // Only one scroll listener is held, so a later setOnScrollListener call from outside would
        // replace this one and stop load-more detection.
        setOnScrollListener(this);
    }

    public void hideLoadMore() {
        loadMoreLayout.setVisibility(View.INVISIBLE);
        isLoading = false;
    }

    public void showNoMore() {
        loadMoreLayout.setVisibility(View.INVISIBLE);
        noMoreLayout.setVisibility(View.VISIBLE);
        isLoading = false;
        noMoreData = true;
    }

    public void resetFooter() {
        loadMoreLayout.setVisibility(View.INVISIBLE);
        noMoreLayout.setVisibility(View.INVISIBLE);
        // isLoading is left as it is, so a load still in progress ends only through hideLoadMore
        // or showNoMore.
        noMoreData = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer row counts in totalItemCount, so the two values match once it is on screen.
        // For example, with first 5, 7 visible and 12 in all, 5 + 7 = 12 counts as the bottom.
        lastVisibleIndex = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (canShowLoadMore && totalItemCount == lastVisibleIndex
                && scrollState == OnScrollListener.SCROLL_STATE_IDLE && !isLoading && !noMoreData) {
            // Set before calling the listener, so further idle events at the bottom start no
            // second load until hideLoadMore or showNoMore clears it.
            isLoading = true;
            loadMoreLayout.setVisibility(View.VISIBLE);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    public void setCanShowLoadMore(boolean canShowLoadMore) {
        this.canShowLoadMore = canShowLoadMore;
    }

    /**
     * 设置加载更多监听器。一旦到达拉到了底部，就会回调此方法。
     * 
     * @param loadMoreListener
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

}
