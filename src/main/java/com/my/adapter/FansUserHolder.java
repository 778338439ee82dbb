/*
 * Holds the tap container, avatar, name and signature views of one fan row so recycled rows skip
 * view lookups.
 */
package com.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.views.RoundedVolleyImageView;

class FansUserHolder {
    final FansUserListAdapter adapter;
    RelativeLayout container;
    RoundedVolleyImageView avatarView;
    TextView nameView;
    TextView signatureView;
    FansUserHolder(FansUserListAdapter anAdapter){
        this.adapter = anAdapter;
    }

}
