/*
 * Generic RecyclerView adapter over a list of items. It inflates one layout per view type, and
 * subclasses choose that layout through getItemLayout. addItems, setItems and clear each send the
 * matching range notification.
 */
package com.my.recyclerviewlibrary.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    /**
     * This is never null, because the constructor and setItems put an empty list in place of null.
     */
    private List<T> items;

    public BaseRecyclerAdapter(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    public abstract int getItemLayout(int viewType);

    public void addItems(List<T> newItems) {
        // The start index is read before appending: 10 items plus 5 new gives notifyItemRangeInserted(10, 5).
        int startIndex = items.size();
        // A null page counts as empty, so the notification covers zero rows.
        if (newItems == null) newItems = new ArrayList<>();
        items.addAll(newItems);
        notifyItemRangeInserted(startIndex, newItems.size());
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> newItems) {
        // The old rows are reported removed before the new ones are reported inserted from 0; the
        // caller's own list is then held.
        clear();
        items = (newItems != null) ? newItems : new ArrayList<T>();
        notifyItemRangeInserted(0, items.size());
    }

    public void clear() {
        int previousDataSize = items.size();
        if (previousDataSize > 0) {
            // A fresh list is swapped in instead of emptying the old one, so a list passed to
            // setItems is left unaltered; an empty adapter notifies nothing.
            items = new ArrayList<>();
            notifyItemRangeRemoved(0, previousDataSize);
        }
    }

}
