/*
 * Lists the users someone follows from Follow records, binding the name, signature and a sized
 * avatar into each recycled row and opening the followed user's profile on tap. The avatar size is
 * resolved once in the constructor. getView inflates a row only when no view is offered for reuse,
 * caching its views in a FollowUserHolder tag. Each bind attaches a FollowUserClickListener built
 * from the record's target id, and that listener consults this adapter's FollowUserActivity.
 */
package com.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.model.Follow;
import com.my.lovebestapplication.FollowUserActivity;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.views.RoundedVolleyImageView;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class FollowUserListAdapter extends BaseAdapter {

    FollowUserActivity activity;
    private List<Follow> items;
    private ListView listView;
    private LayoutInflater inflater;

    private int avatarWidth;
    private int avatarHeight;

    public FollowUserListAdapter(FollowUserActivity activity, List<Follow> items
            , ListView listView) {
        this.activity = activity;
        // Null input becomes an empty list, so getCount returns 0.
        this.items = items = items == null? new ArrayList<Follow>() : items;
        this.listView = listView;
        inflater = this.activity.getLayoutInflater();
        // Pixel sizes come from dimension resources, truncated to int, and are computed here once
        // rather than per row.
        this.avatarWidth = (int)activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_width);
        this.avatarHeight = (int)activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_height);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        FollowUserHolder holder = null;
        if(convertView == null) {
            holder = new FollowUserHolder(this);
            // Shares its item layout with the fans list, so the same view ids are looked up.
            convertView = this.inflater.inflate(R.layout.activity_followuser_follow_item, viewGroup, false);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
            holder.avatarView = (RoundedVolleyImageView) convertView.findViewById(R.id.roundedVolleyImageViewAvatar);
            holder.nameView = (TextView)convertView.findViewById(R.id.textViewUserName);
            holder.signatureView = (TextView)convertView.findViewById(R.id.textViewSignature);
            convertView.setTag(holder);
        }else {
            holder = (FollowUserHolder) convertView.getTag();
        }

        Follow item = this.items.get(position);
        if(item!=null){
            holder.nameView.setText(item.getUser_userName());

            String signature = item.getUser_signature();
            // The literal "error" is handled like null and clears the text, so a recycled row
            // never shows the previous user's signature.
            if(signature != null && !signature.equals("error")) {
                holder.signatureView.setText(signature);
            } else {
                holder.signatureView.setText("");
            }

            ImageLoadUtil.loadImageSized(this.activity, holder.avatarView, item.getUser_avatarUrl(), this.avatarWidth, this.avatarHeight, R.mipmap.mydefault_avatar);


            // Navigation uses the target id, not the user id the fans list passes.
            String targetId = item.getTarget_id();
            // A fresh listener replaces the one from this view's previous binding.
            holder.container.setOnClickListener(new FollowUserClickListener(this, targetId));
        }

        return convertView;
    }


}
