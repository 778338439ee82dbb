/*
 * Wraps a caller's item-click listener for CountryAdapter. A tap on a new row unchecks the
 * previous row's radio button, checks the tapped one, stores the position in the adapter's
 * selectedPosition and then forwards the event. Rows are reached through getViewHolder with the
 * adapter's listView.
 */
package com.my.adapter;

import android.view.View;
import android.widget.AdapterView;

class WrapperItemClickListener implements AdapterView.OnItemClickListener {
    final CountryAdapter wrapper;
    final AdapterView.OnItemClickListener clientListener;

    WrapperItemClickListener(CountryAdapter aWrapper,AdapterView.OnItemClickListener listener)
    {
        this.wrapper = aWrapper;
        this.clientListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WrapperItemHolder holder = this.wrapper.getViewHolder(position, this.wrapper.listView);

        // Taps on the current selection are dropped, so the client is not called for them; with
        // selectedPosition 0, tapping 0 is a no-op and tapping 2 moves the check to 2.
        if(this.wrapper.selectedPosition != position) {
            // Set the select state of holder to false.
            WrapperItemHolder lastHolder = this.wrapper.getViewHolder(this.wrapper.selectedPosition, this.wrapper.listView);
            // Null when no row view is returned for the old position, in which case only the
            // stored position changes.
            if(lastHolder != null) {
                lastHolder.radioButton.setChecked(false);
            }

            // Set the new select state of holder to true.
            if(holder != null) {
                holder.radioButton.setChecked(true);
            }

            // Save the select position.
            this.wrapper.selectedPosition = position;

            if(this.clientListener != null) {
                this.clientListener.onItemClick(parent, view, position, id);
            }
        }
    }
}
