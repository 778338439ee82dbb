/*
 * Sets one holder's item view back to full opacity when run; it keeps a MovieTypeAdapter reference
 * but reads only the holder.
 */
package com.my.adapter2;

import com.my.recyclerviewlibrary.adapter.BaseViewHolder;

class ItemAlphaRunnable implements Runnable{

	final MovieTypeAdapter adapter;
	final BaseViewHolder holder;
	
	ItemAlphaRunnable(MovieTypeAdapter adapter, BaseViewHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}
	
	public void run() {
		holder.itemView.setAlpha(1f);
	}

}
