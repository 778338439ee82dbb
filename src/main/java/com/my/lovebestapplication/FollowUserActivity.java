/*
 * Shows the users that a given user follows, in a pull-to-refresh list with paging. onCreate takes
 * the user id, display name and origin tag from the intent. A swipe, and a runnable posted at
 * startup, call the private loadFollows through startLoadFollows. The load-more listener calls
 * loadMoreFollows, which pages from the id of the last loaded item. Request listeners get this
 * activity, whose package-private items and adapter fields hold the list. goBack returns to the
 * screen named by the origin tag.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.listviewlibrary.LoadMoreListView;
import com.my.model.Follow;
import com.my.request.FollowApi;
import com.my.adapter.FollowUserListAdapter;
import com.my.xxpxfa.R;

import java.util.List;

public class FollowUserActivity extends BaseActivity{
	/*视图控件*/
	private View headerView;
	private ImageView backImage;
	private TextView titleView;
	SwipeRefreshLayout refreshLayout;
	LoadMoreListView listView;
	
	private View.OnClickListener backClickListener;//返回点击监听
	List<Follow> items;
	FollowUserListAdapter adapter;
	
	//用于传递值
	private String userId;
	private String userName;
	private String from;
	/**
	 * Returns the origin tag from the intent, or the default set in onCreate once it has run.
	 */
	public String applyTheme() {
		return from;
	}

	final void loadMoreFollows() {
		// A request goes out only when the list has a non-null last element. Otherwise the footer
		// is hidden. Example: with 10 items, items.get(9).get_id() is sent as lastId.
		if(items!=null&&items.size()>0&&items.get(items.size()-1)!=null){
			String lastId = items.get(items.size()-1).get_id();
			FollowApi.loadFollowNext(requestTag, this,userId,lastId, new FollowUserEmptySuccessListener(FollowUserActivity.this), new FollowUserVolleyErrorListener(FollowUserActivity.this), new FollowUserDataCallback(this));
		}else{
			listView.hideLoadMore();
		}
	}
	@Override
	protected void initHandler() {
		
	}

	/**
	 * 加载关注列表
	 * @param refreshLayout
	 */
	private void loadFollows(SwipeRefreshLayout refreshLayout){
		// First-page request for userId. Only the error listener and data callback are given
		// refreshLayout.
		FollowApi.loadFollowInit(requestTag, this, userId,new FollowUserSuccessListener(this), new FollowUserRefreshErrorListener(this,refreshLayout), new FollowUserRefreshDataCallback(this,refreshLayout));
	}

	/**
	 * Static, package-private route into the private loadFollows for listener classes in this
	 * package.
	 */
	static void startLoadFollows(FollowUserActivity activity, SwipeRefreshLayout refreshLayout) {
		activity.loadFollows(refreshLayout);
	}

	@Override
	protected void initViews() {
		backImage = (ImageView)findViewById(R.id.imageViewBack);
		titleView = (TextView)findViewById(R.id.textViewTitle);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		listView =(LoadMoreListView) findViewById(R.id.loadMoreListView);
		headerView = getLayoutInflater().inflate(R.layout.activity_consumption_header, null);
		// Passing false for isSelectable keeps the header out of item click handling.
		listView.addHeaderView(headerView, null, false);
		listView.setOnLoadMoreListener(new FollowUserRefreshListener(this));
		// Add Listener
				refreshLayout.setColorSchemeColors(0xfff2a670, 0xffff82a5, 0xfffd584b, 0xff94db41);
				FollowUserRefreshListener2 refreshRunnable = new FollowUserRefreshListener2(this);
				refreshLayout.setOnRefreshListener(refreshRunnable);
				// Runs after initViews returns, once the post is dequeued, and is given the same
				// refresh listener used for pulls.
				refreshLayout.post(new RefreshStartRunnable(this,refreshRunnable));
		bindBackClick();
	}
	
	private void bindBackClick() {
		backClickListener = new FollowUserClickListener(this);
			
		backImage.setOnClickListener(backClickListener);
	}

	@Override
	protected void initData() {
		// A missing user_name extra leaves userName null, which concatenation renders as null.
		titleView.setText(userName+"的关注");
	}

	@Override
	protected void initListeners() {
		
	}

	@Override
	protected void loadData() {
		
	}

	@Override
	protected  void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_followuser);
		Intent intent = getIntent();
		userId = intent.getStringExtra("user_id");
		userName = intent.getStringExtra("user_name");
		from = intent.getStringExtra("from");
		if(from==null){
			// Unlike the fans screen, the default tag here is the main-activity one, which goBack
			// treats as plain finish.
			from = "from_mainActivity";
		}
		runInitSteps();
	}
	
	@Override
	protected void goBack(){
		super.goBack();
		// Null or the main-activity tag skips the inner checks. Unrecognised tags also start
		// nothing, and every path ends in finish.
		if (!(from==null||from.equals("from_mainActivity"))) {
			if(from.equals("from_userInformationActivity")){
				startActivity(new Intent(this,UserInformationActivity.class));
			}else if (from.equals("from_otherUserInformationActivity")) {
				Intent intent = new Intent(this,OtherUserInformationActivity.class);
				intent.putExtra("user_id", userId);
				startActivity(intent);
			}
			
		}
		finish();
	}
}
