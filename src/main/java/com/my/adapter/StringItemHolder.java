/*
 * Caches a string row's title and radio button for reuse and for lookups by the click listener.
 */
package com.my.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

class StringItemHolder {
    final StringListAdapter listAdapter;
    TextView titleView;
    RadioButton radioButton;

    StringItemHolder(StringListAdapter aListAdapter)
    {
        this.listAdapter = aListAdapter;
    }
}
