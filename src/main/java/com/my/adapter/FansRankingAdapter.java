/*
 * Shows a ranked list of users in a ListView: each row gets a 1-based rank number, a
 * rank-dependent text color, the user's fan count, name and a sized avatar, and a tap opens that
 * user's profile. The avatar size and the four rank colors are resolved once in the constructor,
 * so getView does no resource lookups. Row views are recycled through a FansRankingHolder kept in
 * each view's tag, and every bind attaches a new FansRankingClickListener for the row's user id.
 */
package com.my.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.model.UserInfo;
import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.views.RoundedVolleyImageView;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class FansRankingAdapter extends BaseAdapter {

    BaseActivity activity;
    private List<UserInfo> items;
    private ListView listView;
    private LayoutInflater inflater;

    /**
     * Avatar target size in pixels, converted from dimension resources and truncated to int by the
     * cast.
     */
    private int avatarWidth;
    private int avatarHeight;
    /**
     * Text colors for ranks 1, 2 and 3, and for every rank after them.
     */
    private int rankColor1;
    private int rankColor2;
    private int rankColor3;
    private int rankColorNormal;

    public FansRankingAdapter(BaseActivity activity, List<UserInfo> items,ListView listView) {
        this.activity = activity;
        // Null input becomes an empty list, so getCount returns 0.
        this.items = items = items == null? new ArrayList<UserInfo>() : items;
        this.listView = listView;
        this.inflater = activity.getLayoutInflater();

        this.avatarWidth = (int)activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_width);
        this.avatarHeight = (int)activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_height);
        this.rankColor1 = ContextCompat.getColor(this.activity, R.color.activity_fansranking_user_item_1_textView);
        this.rankColor2 = ContextCompat.getColor(this.activity, R.color.activity_fansranking_user_item_2_textView);
        this.rankColor3 = ContextCompat.getColor(this.activity, R.color.activity_fansranking_user_item_3_textView);
        this.rankColorNormal = ContextCompat.getColor(this.activity, R.color.activity_fansranking_user_item_normal_textView);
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

        FansRankingHolder holder = null;
        if(convertView==null){
            holder = new FansRankingHolder(this);
            convertView= this.inflater.inflate(R.layout.activity_fansranking_user_item,viewGroup,false);
            holder.container = (RelativeLayout)convertView.findViewById(R.id.relativeLayout);
            holder.rankingView = (TextView)convertView.findViewById(R.id.textViewRankingNumber);
            holder.fansView = (TextView)convertView.findViewById(R.id.textViewFansNumber);
            holder.avatarView = (RoundedVolleyImageView) convertView.findViewById(R.id.roundedVolleyImageViewAvatar);
            holder.nameView = (TextView)convertView.findViewById(R.id.textViewUserName);

            convertView.setTag(holder);
        }else{
            holder = (FansRankingHolder)convertView.getTag();
        }

        //set ranking number
        holder.rankingView.setText(String.valueOf((position + 1)));

        // set color depend on ranking number
        if(position == 0) {
            // Positions are 0-based, so position 0 is rank 1 and gets the first color.
            holder.rankingView.setTextColor(this.rankColor1);
        } else if(position == 1) {
            holder.rankingView.setTextColor(this.rankColor2);
        } else if(position == 2) {
            holder.rankingView.setTextColor(this.rankColor3);
        } else {
            // Every branch sets a color because a recycled row may still carry a top-three color;
            // e.g. position 7 shows rank 8 in the normal color.
            holder.rankingView.setTextColor(rankColorNormal);
        }

        // The rank number and color above are set for every row; the fields below are filled only
        // when the item is non-null.
        UserInfo item = this.items.get(position);
        if(item!=null){

            // The fan count follows a fixed label and a space.
            holder.fansView.setText("粉丝 " + item.getFansCount());
            holder.nameView.setText(item.getUserName());

            // The avatar is requested at the size computed in the constructor.
            ImageLoadUtil.loadImageSized(this.activity, holder.avatarView, item.getAvatarUrl(), this.avatarWidth, this.avatarHeight, R.mipmap.mydefault_avatar);
            String userId = item.get_id();
            // Replaces any listener from this view's earlier binding so the tap targets the user
            // now shown.
            holder.container.setOnClickListener(new FansRankingClickListener(this, userId));
        }

        return convertView;
    }


}
