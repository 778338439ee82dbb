/*
 * Applies the same spacing to each side of every item, so the gap between two neighbours doubles.
 * For example, spacing 8 gives 16 between items and 8 along the outer edges.
 */
package com.my.lovebestapplication.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class UniformSpacingDecoration extends RecyclerView.ItemDecoration {

	private int spacing;

	public UniformSpacingDecoration(int spacing) {
		this.spacing=spacing;
	}


	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		outRect.left=spacing;
		outRect.right=spacing;
		outRect.top=spacing;
		outRect.bottom=spacing;
	}

}
