/*
 * Shows a user's fans in a pull-to-refresh list with paging. onCreate reads the user id, display
 * name and origin tag from the launching intent. A swipe, and a runnable posted once at startup,
 * reach the private loadFans through startLoadFans. Reaching the list end calls loadMoreFans,
 * which sends the last loaded item's id as the paging cursor. The request listeners are handed
 * this activity, whose package-private items and adapter fields hold the list. goBack reopens the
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
import com.my.request.FansApi;
import com.my.adapter.FansUserListAdapter;
import com.my.xxpxfa.R;

import java.util.List;

public class FansUserActivity extends BaseActivity{
	/*视图控件*/
	private ImageView backImage;
	private TextView titleView;
	SwipeRefreshLayout refreshLayout;
	LoadMoreListView listView;
	private View headerView;
	
	private View.OnClickListener backClickListener;//返回点击监听
	List<Follow> items;
	FansUserListAdapter adapter;
	
	private String from;
	private String userId;
	private String userName;
	/**
	 * 加载粉丝列表
	 * @param refreshLayout
	 */
	private void loadFans(SwipeRefreshLayout refreshLayout){
		// Requests the first page for userId. The error listener and data callback also receive
		// refreshLayout, which the first listener does not.
		FansApi.loadFansInit(requestTag, this, userId, new FansUserResultListener(this), new FansUserErrorListener(this,refreshLayout), new FansUserDataCallback(this,refreshLayout));
	}

	/**
	 * Package-private static entry point, so same-package listener classes can start the private
	 * loadFans.
	 */
	static void startLoadFans(FansUserActivity activity, SwipeRefreshLayout refreshLayout) {
		activity.loadFans(refreshLayout);
	}

	private void applyTheme() {
		//返回
		backClickListener = new FansUserClickListener(this);
		backImage.setOnClickListener(backClickListener);
	
	}

	final void loadMoreFans() {
		// Paging needs a non-null last item. With items null, empty or ending in null, the
		// load-more footer is hidden and no request is sent. Example: with 20 items, the id of
		// items.get(19) becomes lastId.
		if(items!=null&&items.size()>0&&items.get(items.size()-1)!=null){
			String lastId = items.get(items.size()-1).get_id();
			FansApi.loadFansNext(requestTag, this,userId,lastId, new FansUserStringListener(FansUserActivity.this), new FansUserErrorHandler(FansUserActivity.this), new FansUserPageCallback(this));
		}else{
			listView.hideLoadMore();
		}
	}
	@Override
	protected void initHandler() {
		
	}

	@Override
	protected void initViews() {
		backImage = (ImageView)findViewById(R.id.imageViewBack);
		titleView = (TextView) findViewById(R.id.textViewTitle);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		listView = (LoadMoreListView) findViewById(R.id.loadMoreListView);
		headerView = getLayoutInflater().inflate(R.layout.activity_consumption_header, null);
		// The header is added with isSelectable false, so taps on it are not reported as item
		// clicks.
		listView.addHeaderView(headerView, null, false);
		listView.setOnLoadMoreListener(new FansUserRefreshListener(this));
		
		// Add Listener
		refreshLayout.setColorSchemeColors(0xfff2a670, 0xffff82a5, 0xfffd584b, 0xff94db41);
		FansUserSwipeListener refreshRunnable = new FansUserSwipeListener(this);
		refreshLayout.setOnRefreshListener(refreshRunnable);
		// Posted to the layout's queue, so it runs after initViews returns. It receives the same
		// listener that handles manual pulls.
		refreshLayout.post(new FansUserRefreshRunnable(this,refreshRunnable));
		applyTheme();
	}

	@Override
	protected void initData() {
		// If the intent lacked user_name, userName is null and string concatenation shows the text
		// null before the suffix.
		titleView.setText(userName+"的粉丝");
	}

	@Override
	protected void initListeners() {
	
	}

	@Override
	protected void loadData() {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fansuser);
		Intent intent = getIntent();
		userId = intent.getStringExtra("user_id");
		userName = intent.getStringExtra("user_name");
		from = intent.getStringExtra("from");
		// Without an origin tag, the screen acts as if opened from UserInformationActivity, so
		// goBack still reopens that screen.
		if(from==null){
			from = "from_userInformationActivity";
		}
		
		runInitSteps();
	}
	
	@Override
	protected void goBack(){
		super.goBack();
		// Any other tag value starts nothing and just finishes. The other-user screen gets user_id
		// back so it can show the same user.
		if (from!=null) {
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
