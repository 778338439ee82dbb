/*
 * Shows a movie list fetched through AiYouMoviesApi in a BaseRecyclerViewFromFrameLayout, with
 * refresh and page-by-page loading. onCreateView inflates the layout, clears adapter and calls
 * initAll. initAll creates the handler before initViews wires the recycler view and starts a
 * refresh. refreshMovies and loadPage send requests whose listeners hold this fragment, while
 * showItems and stopLoading update the adapter.
 */
package com.my.lovebestapplication.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my.adapter2.MovieAdapter;
import com.my.lovebestapplication.TheApplication;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.AiYouMoviesApi;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class AiyouFragment extends BaseFragment {

	private View rootView;
	/**
	 * Package-private and null until the first showItems call after each onCreateView; stopLoading
	 * skips the reset while it is null.
	 */
	MovieAdapter adapter;
	private BaseRecyclerViewFromFrameLayout recyclerView;

	private void initRecyclerView() {

		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// getBaseActivity throws IllegalArgumentException unless the fragment is attached to a
		// BaseActivity, so this must run after onAttach.
		int recyclerSpace = TheApplication.getRecyclerSpace(getBaseActivity());
		recyclerView.addItemDecoration(new MovieListSpaceDecoration(AiyouFragment.this, recyclerSpace));

		MovieListRefreshListener refreshListener = new MovieListRefreshListener(AiyouFragment.this);
		recyclerView.setRefreshListener(refreshListener);
		recyclerView.startRefresh(refreshListener);

	}

	/**
	 * This task is a MovieListRetryTask, and onDestroy() removes it from the handler.
	 */
	Runnable stopLoadingTask = new MovieListRetryTask(AiyouFragment.this);

	final void refreshMovies() {
		AiYouMoviesApi.fetchInitMovies(getBaseActivity().requestTag, getBaseActivity(), new MovieListRefreshResponseListener(AiyouFragment.this),
				new  MovieListRefreshErrorListener(AiyouFragment.this),new MovieListRefreshDataCallback(AiyouFragment.this));
	}

	final void stopLoading() {
		if (adapter != null) {
			adapter.resetLoadMore();
		}
	}

	/**
	 * Null becomes an empty list. The adapter is created on the first result for each view, with 25 as its
	 * last argument. Later calls replace its items.
	 */
	void showItems(List<ViewItem> items) {
		if (items == null) {
			items = new ArrayList<ViewItem>();
		}
		if (adapter == null) {
			adapter = new MovieAdapter(getBaseActivity(), items,
					R.layout.activity_main_content_fragment_more_progress, 25);
			adapter.setLoadMoreListener(new MovieListItemClickListener(AiyouFragment.this));
			recyclerView.setAdapter(adapter);
		} else {
			adapter.setItems(items);
		}
	}

	void loadPage(String id) {
		AiYouMoviesApi.fetchNextMovies(getBaseActivity().requestTag, getBaseActivity(), id, new MovieListLoadResponseListener(AiyouFragment.this),
				new MovieListLoadErrorListener(AiyouFragment.this), new MovieListLoadDataCallback(AiyouFragment.this));
	}

	@Override
	protected void initHandler() {
		// Created while onCreateView runs on the main thread, so posted tasks run there. initAll
		// calls initHandler before initViews, so the handler exists before the first refresh
		// starts.
		handler=new Handler();
	}

	@Override
	protected void initViews() {
		recyclerView = (BaseRecyclerViewFromFrameLayout) rootView
				.findViewById(R.id.baseRecyclerViewFromFrameLayout);
		initRecyclerView();
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initExtras() {

	}

	@Override
	public void hideRecyclerView() {
		recyclerView.setRecyclerViewInVisible();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.activity_main_content_fragment_aiyou, container, false);
		// A new view brings a new recycler view. Clearing adapter makes the next showItems create
		// an adapter and attach it, instead of refilling the one bound to the old view.
		adapter = null;
		initAll();
		return rootView;
	}

	@Override
	public void onDestroy() {
		if(handler!=null){
			// Removes only this task; super.onDestroy then clears every remaining callback and
			// message on the same handler.
			handler.removeCallbacks(stopLoadingTask);
		}

		super.onDestroy();
	}


}
