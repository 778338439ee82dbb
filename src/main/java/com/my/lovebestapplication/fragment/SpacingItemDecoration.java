/*
 * Item decoration that adds the same spacing on all four sides of every item in a RecyclerView.
 */
package com.my.lovebestapplication.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView的item间隔器
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    final AiyouFragment2 loader;
    private int spacing;

    public SpacingItemDecoration(AiyouFragment2 loader, int spacing) {
        this.loader = loader;
        this.spacing = spacing;
    }

    /**
     * Each item gets the spacing on every side, so adjacent items are two spacings apart. For
     * example, 8 px gives 16 px between items and 8 px at the list edges.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;

        outRect.top = spacing;

        outRect.bottom = spacing;

    }
}
