/*
 * Caches a download row's tap container and its time and name TextViews for view recycling.
 */
package com.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class DownloadHolder {
    final DownloadAdapter adapter;
    RelativeLayout container;
    TextView timeView;
    TextView contentView;
    DownloadHolder(DownloadAdapter anAdapter){
        this.adapter = anAdapter;
    }
}
