/*
 * Caches the time and content TextViews of one consumption row for reuse.
 */
package com.my.adapter;

import android.widget.TextView;

class ConsumptionHolder {
    final ConsumptionAdapter adapter;
    TextView timeView;
    TextView contentView;
    ConsumptionHolder(ConsumptionAdapter anAdapter) {
        this.adapter = anAdapter;
    }

}
