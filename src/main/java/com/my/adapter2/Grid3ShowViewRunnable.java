/*
 * Makes a MovieGrid3Adapter row fully opaque by setting its item view's alpha to 1; the adapter
 * posts it only on SDKs below 14.
 */
package com.my.adapter2;

import com.my.recyclerviewlibrary.adapter.BaseViewHolder;

class Grid3ShowViewRunnable implements Runnable {

    final MovieGrid3Adapter adapter;
    final BaseViewHolder holder;

    Grid3ShowViewRunnable(MovieGrid3Adapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.itemView.setAlpha(1);
    }
}
