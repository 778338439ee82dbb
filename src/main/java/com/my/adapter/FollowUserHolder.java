/*
 * Holds the tap container, avatar, name and signature views of one follow row so recycled rows
 * skip view lookups.
 */
package com.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.views.RoundedVolleyImageView;

class FollowUserHolder {
    final FollowUserListAdapter adapter;
    RelativeLayout container;
    RoundedVolleyImageView avatarView;
    TextView nameView;
    TextView signatureView;
    FollowUserHolder(FollowUserListAdapter anAdapter){
        this.adapter = anAdapter;
    }

}
