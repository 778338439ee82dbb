package com.my.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Caches the title and radio button of one CountryAdapter row.
 */
class WrapperItemHolder {
    final CountryAdapter wrapper;
    TextView titleView;
    RadioButton radioButton;

    WrapperItemHolder(CountryAdapter aWrapper)
    {
        this.wrapper = aWrapper;
    }
}
