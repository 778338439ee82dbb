/*
 * Shows a grid of movies from ScreenNumberMoviesApi, requested with the fixed argument "-3" and a
 * sortType of "time" or "hot". onCreateView inflates the layout, clears adapter and calls initAll,
 * which wires the recycler view and starts a refresh. Refresh results reach showItems through
 * MoreRefreshCallback. Load-more goes from MoreItemClickListener to loadPage, and MoreLoadCallback
 * appends each page.
 */
package com.my.lovebestapplication.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my.adapter2.MovieGridAdapter;
import com.my.lovebestapplication.TheApplication;
import com.my.model.local.Setting;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.ScreenNumberMoviesApi;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment{
	
	/**
	 * Null until the first showItems after each onCreateView; MoreLoadCallback and stopLoading
	 * skip their work while it is null.
	 */
	MovieGridAdapter adapter;
	private BaseRecyclerViewFromFrameLayout recyclerView;
	/**
	 * Set by initData from the setting's getMovieWay: 0 or no setting gives "time", any other
	 * value gives "hot".
	 */
	private String sortType;
	private View rootView;

	private void initRecyclerView(){
		
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		
		int recyclerSpace=TheApplication.getRecyclerSpace(getBaseActivity());
		recyclerView.addItemDecoration(new UniformSpacingDecoration(recyclerSpace));
		MoreRefreshListener refreshListener = new MoreRefreshListener(MoreFragment.this);
		recyclerView.setRefreshListener(refreshListener);
		recyclerView.startRefresh(refreshListener);
		
	}
	
	/**
	 * The load-more error paths post this with a 1000 ms delay, and onDestroy() removes it.
	 */
	Runnable stopLoadingTask = new MoreStopLoadingTask(MoreFragment.this);

	
	final void refreshMovies(){
		// Both fetches pass the same "-3" and the current sortType, so refreshed and appended
		// pages share one sort order per view.
		ScreenNumberMoviesApi.fetchInitMovies(getBaseActivity().requestTag,getBaseActivity(), "-3", sortType,
				new MoreRefreshSuccessListener(MoreFragment.this), new MoreRefreshErrorListener(MoreFragment.this),new MoreRefreshCallback(MoreFragment.this));
	}

	final void stopLoading(){
		if(adapter!=null){
			adapter.resetLoadMore();
		}
	}
	
	/**
	 * Null becomes an empty list. The adapter is created on the first result for each view, with 25 as its
	 * last argument. Later calls replace its items.
	 */
	void showItems(List<ViewItem> items){
		if(items==null){
			items=new ArrayList<ViewItem>();
		}
		if(adapter==null){
			adapter=new MovieGridAdapter(getBaseActivity(),items,
					R.layout.activity_main_content_fragment_more_progress,25);
			adapter.setLoadMoreListener(new MoreItemClickListener(MoreFragment.this));
			recyclerView.setAdapter(adapter);
		}else{
			adapter.setItems(items);
		}
	}
	
	void loadPage(String id){
		ScreenNumberMoviesApi.fetchNextMovies(getBaseActivity().requestTag,getBaseActivity(),
				id, "-3", sortType,
				new MoreLoadSuccessListener(MoreFragment.this), new MoreLoadErrorListener(MoreFragment.this),
				new MoreLoadCallback(MoreFragment.this));
	}
	@Override
	protected void initHandler() {
		// Main-thread handler to which the load-more error paths post stopLoadingTask; initAll
		// creates it first.
		handler=new Handler();
	}
	
	@Override
	protected void initViews() {
		recyclerView=(BaseRecyclerViewFromFrameLayout) rootView.findViewById(R.id.baseRecyclerViewFromFrameLayout);
		initRecyclerView();
	}
	

	@Override
	protected void initData() {
		// initAll calls this after initViews, so sortType is assigned after initRecyclerView has
		// already called startRefresh.
		Setting setting = TheApplication.getSettingInfo();
		if(setting!=null){
			if (setting.getGetMovieWay()==0) {
				sortType = "time";
			}else{
				sortType = "hot";
			}
		}else{
			sortType = "time";
		}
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
		rootView=inflater.inflate(R.layout.activity_main_content_fragment_screennumber_more, container,false);
		// Forces the next showItems to build a new adapter for the freshly inflated recycler view.
		adapter = null;
		initAll();
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		if(handler!=null){
			// Cancels a pending delayed reset before super.onDestroy clears the rest of the
			// handler's queue.
			handler.removeCallbacks(stopLoadingTask);
		}
		
		super.onDestroy();
	}
}
