package com.my.lovebestapplication.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing on all four sides of each item, except where getChildAdapterPosition returns 0, which gets only a bottom gap.
 */
public class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {

	private int spacing;

	public FirstItemSpacingDecoration(int spacing) {
		this.spacing=spacing;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		int pos=parent.getChildAdapterPosition(view);
		if(pos==0){
			outRect.bottom=spacing;
		}else{
			outRect.left=spacing;
			outRect.right=spacing;
			outRect.top=spacing;
			outRect.bottom=spacing;
		}
		
	}
}
