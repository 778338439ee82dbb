/*
 * Fills a ListView with comment rows and lets the user praise a comment or open its author's
 * profile. getView binds each Comment to a recycled CommentViewHolder and attaches a
 * CommentPraiseClickListener to the praise icon and a CommentUserClickListener to the avatar. A
 * praise tap runs praise, which shows a progress dialog and sends the request with three helper
 * listeners. CommentPraiseCallback later writes the returned count into the shared comments list
 * and, through getViewHolder, into the row if that row is still on screen.
 */
package com.my.adapter;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.lovebestapplication.listeners.ListViewUtil;
import com.my.model.Comment;
import com.my.request.MovieRequests;
import com.my.views.RoundedVolleyImageView;
import com.my.xxpxfa.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends BaseAdapter {
	/**
	 * Package-private, like comments and listView, so the helper listeners and
	 * CommentPraiseCallback in this package can reach the activity, list and ListView directly.
	 */
	BaseActivity activity;
	List<Comment> comments;
	ListView listView;
	private LayoutInflater layoutInflater;
	private int avatarWidth;
	private int avatarHeight;
	
	public CommentAdapter(BaseActivity activity,
			List<Comment> commentList, ListView listView) {
		this.activity = activity;
		// A null list becomes an empty one so getCount returns 0; a non-null list is stored by
		// reference, so later changes the caller makes to it show up after notifyDataSetChanged.
		if(commentList == null){
			this.comments = new ArrayList<Comment>();
		}else{
			this.comments = commentList;
		}
		this.listView = listView;
		
		this.layoutInflater = this.activity.getLayoutInflater();
		
		// getDimension returns pixels as a float and the cast drops the fraction (48.75 becomes
		// 48); both sizes are passed to every avatar load.
		this.avatarWidth = (int) this.activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_width);
		this.avatarHeight = (int) this.activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_avatar_height);
	}
	
	final void praise(int position,View itemView,String comment_id){
		// Element 0 of the returned array is cast to the dialog and element 1 to its tag; both,
		// with itemView, go to the error listener and the callback so either path can close the
		// same progress state.
		Object[] objs = DialogUtil.showProgressDialog(activity, itemView);
		ProgressDialog dialog = (ProgressDialog) objs[0];
		String tag = (String) objs[1];
		
		MovieRequests.doPraise(activity.requestTag, activity, comment_id, 
				new CommentPraiseSuccessListener(this),
				new CommentPraiseErrorListener(this,tag,dialog,itemView),
				new CommentPraiseCallback(this,tag,dialog,itemView,position));
	}
	
	/**
	 * 获取列表中指定位置当前可见条目的ViewHolder，条目不可见时返回null
	 */
	public CommentViewHolder getViewHolder(int position, ListView listView) {
		// Yields the row's holder only while the row is attached, so callers must handle null for
		// rows scrolled off screen.
		View v = ListViewUtil.getChildViewAt(position, listView, true);
		if (v != null) {
			return (CommentViewHolder) v.getTag();
		}
		return null;
	}
	
	@Override
	public int getCount() {
		return this.comments.size();
	}

	@Override
	public Object getItem(int position) {
		return this.comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentViewHolder holder;
		// Views are inflated and looked up only for a new row; a recycled row reuses the holder
		// stored in its tag.
		if(convertView == null){
			holder = new CommentViewHolder(this);
			convertView = this.layoutInflater.inflate(R.layout.activity_lookdetails_comment_item, parent, false);
			holder.avatarView = (RoundedVolleyImageView) convertView.findViewById(R.id.roundedVolleyImageViewAvatar);
			holder.nameText = (TextView) convertView.findViewById(R.id.textViewUserName);
			holder.timeText = (TextView) convertView.findViewById(R.id.textViewTime);
			holder.contentText = (TextView) convertView.findViewById(R.id.textViewContent);
			holder.praiseCountText = (TextView) convertView.findViewById(R.id.textViewPraiseCounts);
			holder.praiseIcon = (ImageView) convertView.findViewById(R.id.imageViewPraise);
			convertView.setTag(holder);
		}else{
			holder = (CommentViewHolder) convertView.getTag();
		}
		Comment comment = this.comments.get(position);
		if(comment != null){
			// The timestamp is read as milliseconds since the epoch, as Date expects, and
			// formatted in the device time zone as year-month-day hour:minute:second.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String birth_time = sdf.format(new Date(comment.getTimestamp()));
			holder.nameText.setText(comment.getUser_userName());
			holder.timeText.setText(birth_time);
			holder.contentText.setText(comment.getContent());
			holder.praiseCountText.setText(String.valueOf(comment.getPraiseCounts()));
			
			ImageLoadUtil.loadImageSized(activity, holder.avatarView, comment.getUser_avatarUrl(), avatarWidth, avatarHeight, R.mipmap.mydefault_avatar);
			
			String comment_id = comment.get_id();
			// Listeners are replaced on every bind so a recycled row never acts on the comment it
			// showed before.
			holder.praiseIcon.setOnClickListener(new CommentPraiseClickListener(this,position,comment_id));
			String user_id = comment.getUser_id();
			holder.avatarView.setOnClickListener(new CommentUserClickListener(this,user_id));
		}
		return convertView;
	}
	
}
