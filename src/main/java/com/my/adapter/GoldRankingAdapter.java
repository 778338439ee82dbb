/*
 * Lists users as a ranking, each row showing its 1-based position, the user's gold count, name and
 * avatar. The rank number comes from the list position alone, so the list must already be in rank
 * order. The top three ranks get their own text colors and the rest share one. Tapping a row opens
 * that user's profile through GoldRankingClickListener, which also closes the ranking screen.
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

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.model.UserInfo;
import com.my.views.RoundedVolleyImageView;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class GoldRankingAdapter extends BaseAdapter {
	/**
	 * Package-private so GoldRankingClickListener can start the profile activity and finish this
	 * one.
	 */
	BaseActivity activity;
	private List<UserInfo> users;
	private ListView listView;
	private LayoutInflater layoutInflater;
	private int avatarWidth;
	private int avatarHeight;
	private int rank1Color;
	private int rank2Color;
	private int rank3Color;
	private int normalRankColor;
	
	public GoldRankingAdapter(BaseActivity activity,
			List<UserInfo> userList, ListView listView) {
		this.activity = activity;
		if(userList == null){
			this.users = new ArrayList<UserInfo>();
		}else{
			this.users = userList;
		}
		this.listView = listView;
		this.layoutInflater = this.activity.getLayoutInflater();
		// Pixel sizes from getDimension, truncated to int, requested for every avatar load.
		this.avatarWidth = (int) this.activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_width);
		this.avatarHeight = (int) this.activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_height);
		// Colors are resolved once here rather than on each bind; ContextCompat.getColor reads
		// them the same way on old and new API levels.
		this.rank1Color = ContextCompat.getColor(this.activity, R.color.activity_fansranking_user_item_1_textView);
		this.rank2Color = ContextCompat.getColor(this.activity, R.color.activity_fansranking_user_item_2_textView);
		this.rank3Color = ContextCompat.getColor(this.activity, R.color.activity_fansranking_user_item_3_textView);
		this.normalRankColor = ContextCompat.getColor(this.activity, R.color.activity_fansranking_user_item_normal_textView);
	}
	
	@Override
	public int getCount() {
		return this.users.size();
	}

	@Override
	public Object getItem(int position) {
		return this.users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoldRankingViewHolder holder;
		if(convertView == null){
			holder = new GoldRankingViewHolder(this);
			convertView = this.layoutInflater.inflate(R.layout.activity_goldranking_user_item, parent, false);
			holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
			holder.rankText = (TextView) convertView.findViewById(R.id.textViewRankingNumber);
			holder.goldText = (TextView) convertView.findViewById(R.id.textViewGoldNumber);
			holder.avatarView = (RoundedVolleyImageView) convertView.findViewById(R.id.roundedVolleyImageViewAvatar);
			holder.nameText = (TextView) convertView.findViewById(R.id.textViewUserName);
			convertView.setTag(holder);
		}else{
			holder = (GoldRankingViewHolder) convertView.getTag();
		}
		
		// Position 0 shows 1 and position 9 shows 10; the chain below picks rank1Color, rank2Color
		// and rank3Color for positions 0 to 2 and normalRankColor otherwise, the last branch also
		// resetting a recycled top-three row.
		holder.rankText.setText(String.valueOf(position+1));
		if(position == 0){
			holder.rankText.setTextColor(rank1Color);
		}else if(position == 1){
			holder.rankText.setTextColor(rank2Color);
		}else if(position == 2){
			holder.rankText.setTextColor(rank3Color);
		}else{
			holder.rankText.setTextColor(normalRankColor);
		}
		UserInfo user = users.get(position);
		if(user != null){
			// The gold count follows a fixed label and a space, so a gold of 120 shows the label,
			// a space, then 120.
			holder.goldText.setText("优币 "+user.getGold());
			holder.nameText.setText(user.getUserName());
			ImageLoadUtil.loadImageSized(activity,holder.avatarView,user.getAvatarUrl(), avatarWidth, avatarHeight, R.mipmap.mydefault_avatar);
			
			String user_id = user.get_id();
			// The whole row is the tap target, and a new listener on each bind keeps a recycled
			// row pointing at the user it now shows.
			holder.rowLayout.setOnClickListener(new GoldRankingClickListener(this,user_id));
		}
		return convertView;
	}
}
