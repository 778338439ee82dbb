/*
 * Keeps the empty view and the refresh spinner in step with adapter changes for a
 * BaseRecyclerViewFromFrameLayout. Whole-data changes, inserted ranges and removed ranges all stop
 * the spinner, then show or hide the empty stub by item count, but only when an empty layout is
 * configured.
 */
package com.my.recyclerviewlibrary.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
	final BaseRecyclerViewFromFrameLayout layout;

	EmptyStateObserver(BaseRecyclerViewFromFrameLayout layout) {
		this.layout =layout;
	}

	private void updateEmptyState() {
		layout.swipeRefreshLayout.setRefreshing(false);
		if(layout.emptyLayoutRes != 0) {
			// Counts the adapter currently on the recycler, which setAdapter has just set.
			if (layout.recyclerView.getAdapter().getItemCount() == 0)
				layout.emptyViewStub.setVisibility(View.VISIBLE);
			else
				layout.emptyViewStub.setVisibility(View.GONE);
		}
	}

	@Override
	public void onChanged() {
		super.onChanged();
		updateEmptyState();
	}

	@Override
	public void onItemRangeInserted(int positionStart, int itemCount) {
		super.onItemRangeInserted(positionStart, itemCount);
		updateEmptyState();
	}

	@Override
	public void onItemRangeRemoved(int positionStart, int itemCount) {
		super.onItemRangeRemoved(positionStart, itemCount);
		updateEmptyState();
	}
}
