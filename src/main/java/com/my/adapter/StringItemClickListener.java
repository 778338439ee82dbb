/*
 * Wraps a caller's item-click listener for StringListAdapter. It moves the checked radio button to
 * a newly tapped row and records that row in selectedPosition, and only then notifies the caller.
 */
package com.my.adapter;

import android.view.View;
import android.widget.AdapterView;

class StringItemClickListener implements AdapterView.OnItemClickListener {
    final StringListAdapter listAdapter;
    final AdapterView.OnItemClickListener clientListener;

    StringItemClickListener(StringListAdapter aListAdapter, AdapterView.OnItemClickListener listener)
    {
        this.listAdapter = aListAdapter;
        this.clientListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StringItemHolder holder = this.listAdapter.getHolderAt(position, this.listAdapter.listView);

        // A tap on the row already selected is ignored, so the client listener fires only when the
        // selection changes; e.g. with selectedPosition 1, tapping 1 does nothing, while tapping 3
        // unchecks 1 and checks 3.
        if(this.listAdapter.selectedPosition != position) {
            // Set the select state of holder to false.
            StringItemHolder lastHolder = this.listAdapter.getHolderAt(this.listAdapter.selectedPosition, this.listAdapter.listView);
            // The holder is null when no row view is returned for that position; getView fixes the
            // state when the row is bound again.
            if(lastHolder != null) {
                lastHolder.radioButton.setChecked(false);
            }

            // Set the new select state of holder to true.
            if(holder != null) {
                holder.radioButton.setChecked(true);
            }

            // Save the select position.
            this.listAdapter.selectedPosition = position;

            if(this.clientListener != null) {
                this.clientListener.onItemClick(parent, view, position, id);
            }
        }
    }
}
