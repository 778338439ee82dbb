/*
 * Shows the gold ranking in a pull-to-refresh list. A swipe, and a runnable posted at startup,
 * both go through startLoadRanking into the private loadRanking. loadRanking requests the whole
 * ranking without user id or paging cursor. The listeners receive this activity, whose
 * package-private items and adapter fields hold the list. No load-more listener is set here, so
 * only refreshes reload it.
 */
package com.my.lovebestapplication;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import com.my.listviewlibrary.LoadMoreListView;
import com.my.model.UserInfo;
import com.my.request.GoldRankingApi;
import com.my.adapter.GoldRankingAdapter;
import com.my.xxpxfa.R;

import java.util.List;

public class GoldRankingActivity extends BaseActivity {
	private ImageView backImage;
	SwipeRefreshLayout refreshLayout;
	LoadMoreListView listView;
	
	private View headerView;
	private View.OnClickListener backClickListener;//返回点击监听
	List<UserInfo> items;
	GoldRankingAdapter adapter;
	/**
	 * 加载金币排行列表
	 * @param refreshLayout
	 */
	private void loadRanking(SwipeRefreshLayout refreshLayout){
		// Unlike the fans and follow screens, the request carries no user id. The error listener
		// and data callback also get the refresh layout.
		GoldRankingApi.requestGoldRanking(requestTag, this, new GoldRankingSuccessListener(this), new GoldRankingErrorListener(this,refreshLayout), new GoldRankingDataCallback(this,refreshLayout));
	}

	/**
	 * Static, package-private hook so same-package listeners can call the private loadRanking.
	 */
	static void startLoadRanking(GoldRankingActivity activity, SwipeRefreshLayout refreshLayout) {
		activity.loadRanking(refreshLayout);
	}

	private void applyTheme() {
		//返回
		backClickListener = new GoldRankingClickListener(this);
		backImage.setOnClickListener(backClickListener);
	}


	@Override
	protected void initHandler() {
		
	}

	@Override
	protected void initViews() {
		backImage = (ImageView)findViewById(R.id.imageViewBack);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
		listView = (LoadMoreListView) findViewById(R.id.loadMoreListView);
		headerView = getLayoutInflater().inflate(R.layout.activity_consumption_header, null);
		// A false isSelectable keeps the header from acting as a clickable row.
		listView.addHeaderView(headerView, null, false);
		// Add Listener
		refreshLayout.setColorSchemeColors(0xfff2a670, 0xffff82a5, 0xfffd584b, 0xff94db41);
		GoldRankingRefreshListener refreshRunnable = new GoldRankingRefreshListener(this);
		refreshLayout.setOnRefreshListener(refreshRunnable);
		// Queued on the layout's message queue, so the initial load starts after initViews returns
		// and uses the same listener as manual pulls.
		refreshLayout.post(new GoldRankingRefreshRunnable(this,refreshRunnable));
		applyTheme();
	}

	@Override
	protected void initData() {
	
	}

	@Override
	protected void initListeners() {
		
	}

	@Override
	protected void loadData() {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goldranking);
		runInitSteps();
	}
	
	@Override
	protected void goBack(){
		super.goBack();
		// Leaving returns to whatever activity is below in the task, since nothing is started
		// here.
		finish();
	}
}
