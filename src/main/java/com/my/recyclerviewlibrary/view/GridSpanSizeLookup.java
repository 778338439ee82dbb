/*
 * Gives grid cells their span width. It looks up the current adapter's view type at each position.
 */
package com.my.recyclerviewlibrary.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	final BaseRecyclerViewFromFrameLayout layout;
	/**
	 * Captured when the lookup is made, so it matches the grid manager's span count from
	 * configLayoutManager.
	 */
	final int spanCount;

	GridSpanSizeLookup(BaseRecyclerViewFromFrameLayout layout, int spanCount) {
		this.layout =layout;
		this.spanCount = spanCount;
	}

	// view types -1 and 1 take the whole row
	@Override
	public int getSpanSize(int position) {
		int result;
		RecyclerView.Adapter adapter = layout.recyclerView.getAdapter();
		if (adapter != null) {
			switch (adapter.getItemViewType(position)) {
				case -1:
					// With spanCount 3, a type 1 or -1 item fills a whole row, while other items
					// take one span, three to a row.
					result = spanCount;
					break;
				case 1:
					result = spanCount;
					break;
				default:
					result = 1;
			}
		} else {
			result = -1;
		}
		return result;
	}

}
