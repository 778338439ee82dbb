/*
 * Caches the views of one ranking row and is stored as the row's tag, so a recycled row is rebound
 * without further findViewById calls.
 */
package com.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.views.RoundedVolleyImageView;

class GoldRankingViewHolder{
	final GoldRankingAdapter adapter;
	RelativeLayout rowLayout;
	RoundedVolleyImageView avatarView;
	TextView nameText;
	TextView goldText;
	TextView rankText;
	
	
	GoldRankingViewHolder(GoldRankingAdapter adapter){
		this.adapter = adapter;
	}
}
