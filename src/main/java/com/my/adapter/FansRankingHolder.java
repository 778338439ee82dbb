/*
 * Caches one ranking row's views, namely the tap container, rank and fan-count text, rounded
 * avatar and user name, for reuse across bindings.
 */
package com.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.views.RoundedVolleyImageView;

class FansRankingHolder {
    final FansRankingAdapter adapter;
    RelativeLayout container;
    TextView rankingView;
    TextView fansView;
    RoundedVolleyImageView avatarView;
    TextView nameView;
    FansRankingHolder(FansRankingAdapter anAdapter){
        this.adapter = anAdapter;
    }
}
