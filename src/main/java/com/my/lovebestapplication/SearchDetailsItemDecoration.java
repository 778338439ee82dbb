/*
 * Adds the same spacing on all four sides of every search-details list item.
 */
package com.my.lovebestapplication;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

 public class SearchDetailsItemDecoration extends RecyclerView.ItemDecoration
{
    private int margin;
    final SearchDetailsActivity activity;
    public SearchDetailsItemDecoration(SearchDetailsActivity a, int margin) {
        this.activity=a;
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // Offsets of neighbouring items add up. With margin 8, items sit 16 apart from each other
        // and 8 from the list edges.
        outRect.left = margin;
        outRect.right = margin;
        outRect.top = margin;
        outRect.bottom = margin;
    }
}
