/*
 * View holder that caches findViewById results by id, so repeated lookups during rebinding skip
 * the view tree search.
 */
package com.my.recyclerviewlibrary.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    public BaseViewHolder(View view) {
        super(view);
        views = new SparseArray<>();
    }

    /**
     * The id must name a TextView; any other view fails the cast.
     */
    public void setTextById(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }

    /**
     * On a cache miss the view is searched for once and stored; any later call returns the stored
     * view.
     */
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        //noinspection unchecked
        return (T) view;
    }

}
