/*
 * RecyclerView decoration that gives every item the same padding on all four sides, so
 * neighbouring items end up twice that distance apart.
 */
package com.my.lovebestapplication;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

	TypeActivity activity;
    private int padding;

    public SpacingItemDecoration(TypeActivity activity,int padding) {
        super();
        this.activity=activity;
        this.padding = padding;
    }

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Offsets are in pixels; for example, a padding of 8 leaves a 16-pixel gap between two
		// adjacent items.
		outRect.left = padding;
        outRect.right = padding;
        outRect.top = padding;
        outRect.bottom = padding;
	}

}
