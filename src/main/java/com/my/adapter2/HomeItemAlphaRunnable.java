/*
 * Sets one holder's item view back to full opacity when run; HomeAdapter posts it on devices below
 * API level 14.
 */
package com.my.adapter2;

import com.my.recyclerviewlibrary.adapter.BaseViewHolder;

class HomeItemAlphaRunnable implements Runnable{

	final HomeAdapter adapter;
	final BaseViewHolder holder;
	
	HomeItemAlphaRunnable(HomeAdapter adapter, BaseViewHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}
	
	public void run() {
		holder.itemView.setAlpha(1f);
	}

}
