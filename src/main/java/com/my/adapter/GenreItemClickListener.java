/*
 * Wraps a caller's item-click listener for GenreListAdapter. A tap first moves the single checked
 * radio button to the tapped row and records it in the adapter's selectedPosition, then forwards
 * the event unchanged.
 */
package com.my.adapter;

import android.view.View;
import android.widget.AdapterView;

class GenreItemClickListener implements AdapterView.OnItemClickListener {
    final GenreListAdapter listAdapter;
    final AdapterView.OnItemClickListener clientListener;

    GenreItemClickListener(GenreListAdapter aListAdapter, AdapterView.OnItemClickListener listener)
    {
        this.listAdapter=aListAdapter;
        this.clientListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GenreItemHolder holder = this.listAdapter.getHolderAt(position, this.listAdapter.listView);

        // Set the select state of holder to false.
        GenreItemHolder lastHolder = this.listAdapter.getHolderAt(this.listAdapter.selectedPosition, this.listAdapter.listView);
        // Unchecking comes before checking so that tapping the already-selected row leaves it
        // checked. Either holder can be null when no row view is returned for its position;
        // getView later restores the state from selectedPosition.
        if(lastHolder != null) {
            lastHolder.radioButton.setChecked(false);
        }

        // Set the new select state of holder to true.
        if(holder != null) {
            holder.radioButton.setChecked(true);
        }

        // Save the select position.
        this.listAdapter.selectedPosition = position;

        // Unlike the string list, the client sees every tap, including taps on the selected row.
        if(this.clientListener != null) {
            this.clientListener.onItemClick(parent, view, position, id);
        }
    }
}
