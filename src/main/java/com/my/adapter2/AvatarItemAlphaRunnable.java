/*
 * Sets one holder's item view back to full opacity when run; AvatarMovieAdapter posts it to that
 * view on devices below API level 14.
 */
package com.my.adapter2;

import com.my.recyclerviewlibrary.adapter.BaseViewHolder;

class AvatarItemAlphaRunnable implements Runnable{

	final AvatarMovieAdapter adapter;
	final BaseViewHolder holder;
	
	AvatarItemAlphaRunnable(AvatarMovieAdapter adapter, BaseViewHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}
	
	public void run() {
		holder.itemView.setAlpha(1f);
	}

}
