/*
 * Sets one holder's item view back to full opacity when run; SimpleMovieAdapter posts it to that
 * view below API level 14.
 */
package com.my.adapter2;

import com.my.recyclerviewlibrary.adapter.BaseViewHolder;

class SimpleItemAlphaRunnable implements Runnable{

	final SimpleMovieAdapter adapter;
	final BaseViewHolder holder;
	
	SimpleItemAlphaRunnable(SimpleMovieAdapter adapter, BaseViewHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}
	
	public void run() {
		holder.itemView.setAlpha(1f);
	}

}
