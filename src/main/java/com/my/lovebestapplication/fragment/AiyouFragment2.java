/*
 * Shows a swipe-refreshable list of movies that grows page by page. onCreateView inflates the
 * layout, clears the adapter and calls initAll, and initViews then starts a first refresh that
 * runs refreshMovies. The refresh callbacks turn the returned movies into view items and pass them
 * to showMovies, which builds the adapter the first time; any failure passes an empty list
 * instead. When the adapter asks for more, the id of the Movie it hands to onLoadMore becomes
 * fetchNextMovies' payload, and the returned movies are appended. Page-load failures call
 * loadMore, either at once or after one second through the shared retry task posted on the
 * handler.
 */
package com.my.lovebestapplication.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.adapter2.AvatarMovieAdapter;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.model2.MostHotGsonModel;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.adapter.LoadMoreListener;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.MostHotMoviesApi;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class AiyouFragment2 extends BaseFragment {

	private View rootView;
	private BaseRecyclerViewFromFrameLayout recyclerView;
	AvatarMovieAdapter adapter;
	/**
	 * Creates the handler that the load-more error paths post the retry task to; onDestroy checks
	 * it for null before removing that task.
	 */
	@Override
	protected void initHandler() {
		handler = new Handler();
	}

	@Override
	protected void initViews() {
		// rootView must already be inflated, which holds because onCreateView assigns it before
		// calling initAll.
		recyclerView=(BaseRecyclerViewFromFrameLayout)rootView.findViewById(R.id.baseRecyclerViewFromFrameLayout);
		initRecyclerView();
	}
	private void initRecyclerView() {
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// The spacing from TheApplication is applied on all four sides of every item by
		// SpacingItemDecoration.
		int spacingInPixel= TheApplication.getRecyclerSpace(getBaseActivity());
		recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixel));
		// One listener instance is used for pull-to-refresh and for the initial refresh started
		// below, so both run refreshMovies.
		AiyouRefreshListener	aiyouRefreshListener=new AiyouRefreshListener();
		recyclerView.setRefreshListener(aiyouRefreshListener);
		// Started with the same listener that handles pull-to-refresh, so the first load and later
		// manual refreshes share one entry point.
		recyclerView.startRefresh(aiyouRefreshListener);
	}
	final	void refreshMovies(){
		// The error listener and every path of the data callback end in showMovies, so a refresh
		// replaces the whole list rather than appending to it.
		MostHotMoviesApi.fetchInitMovies(getBaseActivity().requestTag,getBaseActivity(),new AiyouRefreshResponseListener()
				,new AiyouRefreshErrorListener(),new AiyouRefreshDataCallback());
	}
	/**
	 * Recovery step after a failed page load. It only hands control back to the adapter through
	 * resetLoadMore, and does nothing before the first refresh has built an adapter.
	 */
	final void loadMore() {
		if(adapter!=null) {
			adapter.resetLoadMore();
		}
	}
	/**
	 * Null becomes an empty list, so failed refreshes clear the list. The adapter and its
	 * load-more listener are set up once for each view; later calls only replace the items.
	 */
	private void showMovies(List<ViewItem> items){
		if(items==null){
			items=new ArrayList<ViewItem>();
		}
		if(adapter==null){
			adapter=new AvatarMovieAdapter(getBaseActivity(),items,
					R.layout.activity_main_content_fragment_more_progress,25);
			adapter.setLoadMoreListener(new AiyouItemClickListener());
			recyclerView.setAdapter(adapter);
		}else{
			adapter.setItems(items);
		}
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
		rootView = inflater.inflate(R.layout.activity_main_content_fragment_aiyou,
				container, false);
		// Drops any adapter from an earlier view, so the first showMovies after the view is
		// recreated builds a fresh adapter bound to the new list view instead of updating one
		// attached to the old view.
		adapter = null;
		initAll();
		return rootView;
	}
	/**
	 * payload is the id of the Movie the adapter passed to onLoadMore. Results go to DataCallback,
	 * which appends them, while network errors go to RetryOnErrorListener.
	 */
	void loadMoviesByType(String payload){
		MostHotMoviesApi.fetchNextMovies(getBaseActivity().requestTag,getBaseActivity(),payload,new AiyouLoadResponseListener(),new RetryOnErrorListener(),new DataCallback());
	}
    /**
     * A single shared instance, so removeCallbacks in onDestroy() removes every pending posting of it.
     */
    Runnable loadMoreRetryTask=new AiyouRetryTask();


	/**
	 * Drops queued retry tasks before the base class's onDestroy() runs, so no loadMore happens
	 * afterwards.
	 */
	@Override
	public void onDestroy() {
        if(handler!=null){
     	 handler.removeCallbacks(loadMoreRetryTask);
        }

		super.onDestroy();
	}
	/**
	 * Handles the page loads that follow the first refresh. Movies are appended and never replace
	 * the list, and an error reply calls loadMore instead of clearing what is shown.
	 */
	private class DataCallback implements ResultCallback {

		@Override
		public void haveData(Object object) {
			// Each Movie becomes a ViewItem of type 2, the same type the refresh path uses. A null
			// list shows the fixed message and appends an empty list, so null in means zero items
			// added.
			List<Movie> list=(List<Movie>)object;
            List<ViewItem> items=new ArrayList<ViewItem>();
            if(list!=null) {
                for (int i = 0; i < list.size(); i++) {
                    items.add(new ViewItem(2, list.get(i)));
                }
            }else{
				TheApplication.showToast(getBaseActivity(),"\u4e0e\u670d\u52a1\u5668\u901a\u4fe1\u5f02\u5e38,\u8bf7\u68c0\u67e5\u662f\u5426\u6709\u65b0\u7248\u672c!");
			}
			// adapter is null if no refresh has finished since the view was created, and in that
			// case the page is dropped.
			if(adapter!=null) {
				adapter.addItems(items);
			}
		}

		@Override
		public void haveHttpDataError(String error) {
			TheApplication.showToast(getBaseActivity(),error);
			loadMore();
		}

		@Override
		public void haveResult(String payload) {
			Toast.makeText(getBaseActivity(),payload, Toast.LENGTH_SHORT).show();
			loadMore();
		}
	}
	/**
	 * Serves as the adapter's load-more listener. A Movie payload requests the next page keyed by
	 * its id; a null payload shows the fixed message and runs loadMore after 1000 ms through the
	 * shared retry task.
	 */
	private class AiyouItemClickListener implements LoadMoreListener {

		@Override
		public void onLoadMore(Object payload) {
			Movie movie=(Movie)payload;
            if(movie!=null){
				loadMoviesByType(movie.get_id());
			}else{
				TheApplication.showToast(getBaseActivity(),"\u4e0e\u670d\u52a1\u5668\u901a\u4fe1\u5f02\u5e38,\u8bf7\u68c0\u67e5\u662f\u5426\u6709\u65b0\u7248\u672c!");
				handler.postDelayed(loadMoreRetryTask,1000);
			}
		}
	}

	private class AiyouLoadResponseListener implements Response.Listener<String> {

		@Override
		public void onResponse(String response) {

		}
	}
    /**
     * A network failure during a page load shows the no-connection string, then runs the shared
     * retry task after 1000 ms, which calls loadMore; onDestroy removes any such pending post.
     */
    private  class RetryOnErrorListener implements Response.ErrorListener{

		@Override
		public void onErrorResponse(VolleyError error) {
			TheApplication.showToast(getBaseActivity(),getBaseActivity().getString(R.string.no_internet_connection));
			handler.postDelayed(loadMoreRetryTask,1000);
		}
	}
	private class AiyouRefreshResponseListener implements Response.Listener<String> {
		@Override
		public void onResponse(final String response) {
		}
	}
	/**
	 * A failed refresh clears the list by showing an empty one.
	 */
	private class AiyouRefreshErrorListener implements Response.ErrorListener {

		@Override
		public void onErrorResponse(VolleyError error) {
			showMovies(null);
		}
	}
	/**
	 * Refresh results arrive wrapped in a MostHotGsonModel. A non-null model whose movie list is
	 * null or empty shows an empty list without a message, while a null model also shows the fixed
	 * message.
	 */
	private class AiyouRefreshDataCallback implements ResultCallback {

		@Override
		public void haveData(Object object) {
			MostHotGsonModel bean=(MostHotGsonModel)object;
			if(bean!=null) {
				List<ViewItem> viewItems = new ArrayList<ViewItem>();
				List<Movie> movies = bean.getMovies();
				if (movies != null) {
					for (int i = 0; i < movies.size(); i++) {
						viewItems.add(new ViewItem(2, movies.get(i)));
					}
				}
				showMovies(viewItems);
			}else{
				TheApplication.showToast(getBaseActivity(),"\u4e0e\u670d\u52a1\u5668\u901a\u4fe1\u5f02\u5e38,\u8bf7\u68c0\u67e5\u662f\u5426\u6709\u65b0\u7248\u672c!");
				showMovies(null);
			}
		}

		@Override
		public void haveHttpDataError(String errorMsg) {
			TheApplication.showToast(getBaseActivity(),errorMsg);
			showMovies(null);
		}

		@Override
		public void haveResult(String result) {
			TheApplication.showToast(getBaseActivity(),result);
			showMovies(null);
		}
	}
	private class AiyouRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

		@Override
		public void onRefresh() {
			refreshMovies();
		}
	}
	/**
	 * Gives every item the same inset on all four sides, so neighbouring items end up twice the
	 * value apart. For example, 8 px gives 16 px between two items and 8 px at the list edges.
	 */
	public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

		private int space;

		public SpacingItemDecoration(int space) {
			this.space = space;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
				RecyclerView.State state) {

			outRect.left = space;
			outRect.right = space;
			outRect.bottom = space;
			outRect.top = space;
		}

	}

		/**
		 * The shared retry task: posted after a failed page request, it runs loadMore on the
		 * handler's thread.
		 */
		private class AiyouRetryTask implements Runnable{

			@Override
			public void run() {
                   loadMore();
			}
		}
}
