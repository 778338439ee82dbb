/*
 * Lists a user's fans from Follow records, binding the name, signature and a sized avatar into
 * each recycled row and opening the fan's profile on tap. The constructor resolves the avatar size
 * once. getView inflates a row only when the ListView has none to reuse, caching its views in a
 * FansUserHolder tag, then fills it from the Follow at that position. The user id taken from the
 * record goes to a new FansUserClickListener on every bind.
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
import com.my.lovebestapplication.FansUserActivity;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.views.RoundedVolleyImageView;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class FansUserListAdapter extends BaseAdapter {

    FansUserActivity activity;
    private List<Follow> items;
    private ListView listView;
    private LayoutInflater inflater;

    private int avatarWidth;
    private int avatarHeight;

    public FansUserListAdapter(FansUserActivity activity,List<Follow> items,ListView listView) {
        this.activity = activity;
        // Null input becomes an empty list, so getCount returns 0.
        this.items = items = items == null? new ArrayList<Follow>() : items;
        this.listView = listView;
        inflater = this.activity.getLayoutInflater();
        // Pixel sizes come from the same dimension resources the ranking and follow adapters use,
        // truncated to int.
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

        FansUserHolder holder = null;
        if(convertView == null) {
            holder = new FansUserHolder(this);
            // Uses the same item layout as the follow list, so the view ids match.
            convertView = this.inflater.inflate(R.layout.activity_followuser_follow_item, viewGroup, false);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
            holder.avatarView = (RoundedVolleyImageView) convertView.findViewById(R.id.roundedVolleyImageViewAvatar);
            holder.nameView = (TextView)convertView.findViewById(R.id.textViewUserName);
            holder.signatureView = (TextView)convertView.findViewById(R.id.textViewSignature);
            convertView.setTag(holder);
        }else {
            holder = (FansUserHolder) convertView.getTag();
        }

        Follow item = this.items.get(position);
        if(item!=null){
            holder.nameView.setText(item.getUser_userName());

            String signature = item.getUser_signature();
            // The literal "error" counts as a missing signature. Null or "error" clears the text,
            // which also stops a recycled row from keeping the previous user's signature.
            if(signature != null && !signature.equals("error")) {
                holder.signatureView.setText(signature);
            } else {
                holder.signatureView.setText("");
            }

            ImageLoadUtil.loadImageSized(this.activity, holder.avatarView, item.getUser_avatarUrl(), this.avatarWidth, this.avatarHeight, R.mipmap.mydefault_avatar);

            // Fan rows navigate by the record's user id, whereas the follow list uses the target
            // id.
            String userId = item.getUser_id();
            holder.container.setOnClickListener(new FansUserClickListener(this, userId));
        }

        return convertView;
    }


}
