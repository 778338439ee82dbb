/*
 * Restores full opacity on one holder's item view when run; MovieAdapter posts it on devices below
 * API level 14.
 */
package com.my.adapter2;

import com.my.recyclerviewlibrary.adapter.BaseViewHolder;

class MovieItemAlphaRunnable implements Runnable{

	final MovieAdapter adapter;
	final BaseViewHolder holder;
	
	MovieItemAlphaRunnable(MovieAdapter adapter, BaseViewHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}
	
	public void run() {
		holder.itemView.setAlpha(1f);
	}

}
