/*
 * Caches a genre row's title and radio button so the click listener and getView can reach them
 * through the view's tag.
 */
package com.my.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

class GenreItemHolder {
    final GenreListAdapter listAdapter;
    TextView titleView;
    RadioButton radioButton;

    GenreItemHolder(GenreListAdapter aListAdapter)
    {
        this.listAdapter = aListAdapter;
    }
}
