/*
 * Paging adapter whose items are ViewItems. When a page holds at least loadMoreThreshold items, a
 * marker item with view type -1 is appended after it. Binding that marker as the last row sets
 * loading and calls the LoadMoreListener with the model of the item before it. The next addItems
 * call removes the marker, appends the page, adds a new marker only if the page was full, and
 * clears loading. A short page sets noMore, and only setItems clears it.
 */
package com.my.recyclerviewlibrary.adapter;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.my.recyclerviewlibrary.R;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreAdapter extends BaseRecyclerAdapter {

    private int loadMoreLayoutId = R.layout.layout_more_progress;
    /**
     * The default threshold is 25; the constructor replaces it only with a positive value, and a
     * layout id of -1 keeps the default layout.
     */
    private int loadMoreThreshold = 25;
    private boolean loading = false;
    private boolean noMore = false;
    private LoadMoreListener loadMoreListener;

    public abstract int getItemType(int position);
    public abstract void onBindItem(BaseViewHolder holder, int position);

    public LoadMoreAdapter(List<ViewItem> data, int loadMoreLayoutId, int loadMoreThreshold) {
        super(data);
        if (loadMoreLayoutId != -1) this.loadMoreLayoutId = loadMoreLayoutId;
        if (loadMoreThreshold > 0) this.loadMoreThreshold = loadMoreThreshold;
        //有更多数据
        if (getItems().size() >= this.loadMoreThreshold) {
            getItems().add(createLoadMoreItem());
        } else {
            noMore = true;
        }
    }

    //视图类型-1表示加载更多项
    private ViewItem createLoadMoreItem() {
        return new ViewItem(-1, null);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        ViewItem item = (ViewItem) getItems().get(position);
        // A null item also reports -1, so it gets the marker layout, but bindViewHolder then skips
        // it.
        return (item == null) ? -1 : item.getViewType();
    }

    @Override
    public int getItemLayout(int viewType) {
        //prepare custom load more layout
        return viewType == -1 ? loadMoreLayoutId : getItemType(viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    public void bindViewHolder(BaseViewHolder holder, final int position) {
        if (getItems().get(position) == null) return;
        //如果此项是更多列表进度
        if (((ViewItem) getItems().get(position)).getViewType() == -1) {
            //非最后一个不加载
            if (position != getItems().size() - 1) return;
            //没有可以加载的数据条目
            if (position < loadMoreThreshold - 1) return;
            //已加载完毕或正在加载
            if (loading || noMore) return;
            //具备全跨度布局特性（设置后使得此项的宽度占满控件）
            final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }

            // loading is set before the callback, so rebinding the marker during a fetch does not
            // fire it twice; addItems, setItems and resetLoadMore clear it.
            loading = true;
            if (loadMoreListener != null) {
                // For example, items 0 to 29 with the marker at 30 pass the model of item 29; null
                // is passed if there is no item before the marker or that item is null.
                Object last = (position - 1) >= 0 && getItems().get(position - 1) != null
                        ? ((ViewItem) getItems().get(position - 1)).getModel()
                        : null;
                loadMoreListener.onLoadMore(last);
            }
        } else {
            onBindItem(holder, position);
        }
    }

    @Override
    public void addItems(List newItems) {
        //移除更多列表项
        removeLoadMoreItem();
        // For example, with a threshold of 25, a page of 25 gets a new marker, while a page of 24,
        // or a null page, sets noMore so that no further loads fire.
        if (newItems != null && newItems.size() >= loadMoreThreshold) {
            //添加更多列表项
            newItems.add(createLoadMoreItem());
        } else {
            //不再加载更多
            noMore = true;
        }
        super.addItems(newItems);
        //加载结束
        loading = false;
    }

    private void removeLoadMoreItem() {
        // Only a marker in the last slot is removed, and notifyItemRemoved gets that index.
        int position = getItems().size() - 1;
        if (position >= 0) {
            ViewItem lastItem = (ViewItem) getItems().get(position);
            if (lastItem != null && lastItem.getViewType() == -1) {
                getItems().remove(position);
                // Only a trailing marker is removed. notifyItemRemoved gets the removed index.
                notifyItemRemoved(position);
            }
        }
    }

    public void resetLoadMore() {
        removeLoadMoreItem();
        // The marker comes back only when the whole list reaches the threshold; noMore is left as
        // it was.
        if (getItems().size() >= loadMoreThreshold) {
            List<ViewItem> list = new ArrayList<>();
            list.add(createLoadMoreItem());
            super.addItems(list);
        }
        loading = false;
    }

    @Override
    public void setItems(List newItems) {
        // noMore is reset first, so a full new list re-enables loading even after a short page
        // ended it.
        noMore = false;
        if (newItems != null && newItems.size() >= loadMoreThreshold) {
            newItems.add(createLoadMoreItem());
        } else {
            //no more items
            noMore = true;
        }
        super.setItems(newItems);
        loading = false;
    }

}
