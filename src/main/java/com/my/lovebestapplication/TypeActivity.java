/*
 * Lists movies of one type, whose id and name come from the launching intent, sorted by time or
 * popularity according to the saved setting. The recycler view's refresh listener is registered
 * and started during initViews. loadMoreMovies fetches the first page with fetchMoviesInit and
 * requestMovies fetches the page for a given item with fetchMoviesNext, each reporting to its own
 * listener and callback classes. showItems builds the adapter on its first call and afterwards
 * only swaps its items; onDestroy removes delayedTask from the handler.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.adapter2.UserMovieAdapter;
import com.my.model.local.Setting;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.MovieListRequests;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class TypeActivity extends BaseActivity {
	UserMovieAdapter movieAdapter;
	private BaseRecyclerViewFromFrameLayout movieRecyclerView;
	private String movieTypeName;
	private TextView titleText;
	private ImageView backImage;
	private View.OnClickListener backClickListener;
	private String sortWay;
	String movieTypeId;
	/**
	 * Removed from handler in onDestroy so it cannot run after the screen is gone.
	 */
	Runnable delayedTask = new TypeLoadRunnable(this);

	/**
	 * Static wrappers give other classes in this package access to requestMovies and showItems.
	 */
	static void requestMovies(TypeActivity activity, String movieTypeId, String itemId) {
		activity.requestMovies(movieTypeId, itemId);
	}

	static void showItems(TypeActivity activity, List<ViewItem> itemList) {
		activity.showItems(itemList);
	}

	/**
	 * Fetches the next page through fetchMoviesNext for itemId, using the current sortWay that
	 * initData set.
	 */
	@SuppressWarnings("SameParameterValue")
	void requestMovies(String movieTypeId, String itemId) {
		MovieListRequests.fetchMoviesNext(requestTag, this, movieTypeId, itemId, sortWay,
				new TypeDataResponseListener(this), new TypeRetryErrorListener(this),
				new TypeAdapterCallback(this));
	}

	void showItems(List<ViewItem> itemList) {
		// A null list is shown as empty instead of reaching the adapter.
		if (itemList == null)
			itemList = new ArrayList<>();

		// First call creates the adapter with a loading-more footer layout and wires its load-more
		// listener; later calls only replace the items on the same adapter.
		if (movieAdapter == null) {
			movieAdapter = new UserMovieAdapter(this, itemList,
					R.layout.activity_main_content_fragment_more_progress, 25);
			movieAdapter.setLoadMoreListener(new TypeItemCallback(this));
			movieRecyclerView.setAdapter(movieAdapter);
		} else {
			movieAdapter.setItems(itemList);
		}
	}

	/**
	 * Fetches the first page of the type through fetchMoviesInit, with no item to start from.
	 */
	final void loadMoreMovies(String movieTypeId) {
		MovieListRequests.fetchMoviesInit(requestTag, this, movieTypeId, sortWay,
				new TypeResponseListener(this), new TypeErrorListener(this),
				new TypeListCallback(this));
	}

	private void applyTheme() {
		backClickListener = new TypeClickListener(this);

		backImage.setOnClickListener(backClickListener);
	}

	private void initRecyclerView() {
		movieRecyclerView.setItemAnimator(new DefaultItemAnimator());

		// Item spacing depends on API level, see getRecyclerSpace.
		int space = TheApplication.getRecyclerSpace(this);
		movieRecyclerView.addItemDecoration(new SpacingItemDecoration(this, space));

		TypeRefreshListener movieRefreshListener
				= new TypeRefreshListener(this);

		// One listener object handles pull-to-refresh and the first load.
		movieRecyclerView.setRefreshListener(movieRefreshListener);
		movieRecyclerView.startRefresh(movieRefreshListener);
	}

	/**
	 * Does nothing until showItems has created the adapter.
	 */
	final void hideLoadingMore() {
		if (movieAdapter != null)
			movieAdapter.resetLoadMore();
	}

	@Override
	protected void initHandler() {
		// Creates the handler that delayedTask is removed from in onDestroy.
		handler = new Handler();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type);

		// Extras are read before runInitSteps, since initData shows movieTypeName and the requests
		// use movieTypeId; either is null when its extra is missing.
		Intent intent = getIntent();
		movieTypeId = intent.getStringExtra("movieType_id");
		movieTypeName = intent.getStringExtra("movieType_name");

		runInitSteps();
	}

	@Override
	protected void initViews() {
		backImage = (ImageView) findViewById(R.id.imageViewBack);
		titleText = (TextView) findViewById(R.id.textViewTitle);
		movieRecyclerView = (BaseRecyclerViewFromFrameLayout)
				findViewById(R.id.baseRecyclerViewFromFrameLayout);

		initRecyclerView();
		applyTheme();
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	protected void initData() {
		// getGetMovieWay 0 gives time order, any other value hot, and no saved setting falls back
		// to time; for example 1 yields hot.
		Setting setting = TheApplication.getSettingInfo();
		if (setting != null) {
			if (setting.getGetMovieWay() == 0)
				sortWay = "time";
			else
				sortWay = "hot";
		} else
			sortWay = "time";

		titleText.setText(movieTypeName);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected void goBack() {
		super.goBack();
		// Only finishes, returning to whichever screen is below on the back stack.
		finish();
	}

	@Override
	protected void onDestroy() {
		// Pending runs of delayedTask are removed before the base teardown.
		if (handler != null)
			handler.removeCallbacks(delayedTask);

		super.onDestroy();
	}
}
