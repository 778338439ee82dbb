/*
 * Shows a paged, swipe-refreshable grid of movies, fetched with a fixed "-2" argument and a sort
 * order read from the app settings. onCreateView inflates the layout, resets the adapter and runs
 * initAll. initData picks sortOrder, which both fetch calls send, and initViews starts the first
 * refresh; its results replace the grid through showMovies. Page loads pass the id of the Movie
 * the adapter hands to onLoadMore and append what comes back. Their failures call loadMore either
 * directly or after a 1000 ms delay through the shared retry task on the handler.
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.adapter2.MovieGridAltAdapter;
import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.model2.ResultCallback;
import com.my.model.local.Setting;
import com.my.recyclerviewlibrary.adapter.LoadMoreListener;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.ScreenNumberMoviesApi;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenNumberMoreFragment extends BaseFragment {

	private View rootView;
	private BaseRecyclerViewFromFrameLayout recyclerView;
	MovieGridAltAdapter adapter;
	private String sortOrder;//排序方式: hot 热门排序  time 时间排序
	@Override
	protected void initHandler() {
		// Receives the delayed retry posts from the page-load error paths; onDestroy removes those
		// posts again.
		handler = new Handler();
	}

	@Override
	protected void initViews() {
		// rootView must already be set, which onCreateView does before calling initAll.
		recyclerView=(BaseRecyclerViewFromFrameLayout)rootView.findViewById(R.id.baseRecyclerViewFromFrameLayout);
		initRecyclerView();
	}
	private void initRecyclerView() {
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		int spacing= TheApplication.getRecyclerSpace(getBaseActivity());
		recyclerView.addItemDecoration(new ScreenNumberSpaceDecoration(spacing));
		ScreenNumberRefreshListener screenNumberRefreshListener=new ScreenNumberRefreshListener();
		recyclerView.setRefreshListener(screenNumberRefreshListener);
		// Started with the same listener used for pull-to-refresh, so the first load also goes
		// through refreshMovies.
		recyclerView.startRefresh(screenNumberRefreshListener);
	}
	final void refreshMovies(){
		// The "-2" argument is passed unchanged here and in loadMoviesByType. The error listener
		// and every path of the data callback end in showMovies, so a refresh replaces the whole
		// grid.
		ScreenNumberMoviesApi.fetchInitMovies(getBaseActivity().requestTag,getBaseActivity(),"-2",sortOrder,
				new ScreenNumberRefreshResponseListener(),new ScreenNumberRefreshErrorListener(),new ScreenNumberRefreshDataCallback());
	}
	/**
	 * Recovery step after a failed page load. It hands control back to the adapter through
	 * resetLoadMore, and does nothing before the first refresh has created an adapter.
	 */
	final void loadMore() {
		if(adapter!=null){
			adapter.resetLoadMore();
		}
	}
	/**
	 * Null becomes an empty list, so every refresh failure clears what was shown. The first call
	 * builds the adapter and attaches the load-more listener once for each view; later calls only swap the
	 * items.
	 */
	private void showMovies(List<ViewItem> items){
		if(items==null){
			items=new ArrayList<ViewItem>();
		}
		if (adapter==null) {
			adapter=new MovieGridAltAdapter(getBaseActivity(),items,
					R.layout.activity_main_content_fragment_more_progress,25);
			adapter.setLoadMoreListener(new ScreenNumberItemClickListener());
			recyclerView.setAdapter(adapter);
		}else {
			adapter.setItems(items);
		}
	}
	@Override
	protected void initData() {
		// sortOrder must be set before a request runs, since both fetch calls send it. A missing
		// Setting falls back to "time". A getGetMovieWay of 0 gives "time" and any other value
		// gives "hot", so 1 and 2 both give "hot".
		Setting setting=TheApplication.getSettingInfo();
		if(setting!=null){
			if(setting.getGetMovieWay()==0){//时间排序
				sortOrder="time";
			}else{//热门排序
				sortOrder="hot";
			}
		}else{
			sortOrder="time";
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
		rootView = inflater.inflate(R.layout.activity_main_content_fragment_screennumber_more,
				container, false);
		// Drops an adapter tied to an earlier view, so that showMovies creates a new one attached
		// to the new list view.
		adapter = null;
		initAll();
		return rootView;
	}


	/**
	 * One shared instance, so removeCallbacks in onDestroy() can drop every pending posting of it.
	 */
	Runnable loadMoreRetryTask=new ScreenNumberRetryTask();
    @Override
	public void onDestroy() {
         // Removes pending retry posts before the base onDestroy runs, so none of them calls
         // loadMore afterwards. The null check covers a handler that was never created.
         if(handler!=null){
        	 handler.removeCallbacks(loadMoreRetryTask);
         }
		super.onDestroy();
	}
	/**
	 * payload is the id of the Movie the adapter passes to onLoadMore; the call sends the same
	 * "-2" and sortOrder as refreshMovies.
	 */
	private void loadMoviesByType(String payload){
		ScreenNumberMoviesApi.fetchNextMovies(getBaseActivity().requestTag,getBaseActivity(),payload,"-2",sortOrder,new ScreenNumberLoadResponseListener(),new ScreenNumberLoadErrorListener(),new ScreenNumberLoadDataCallback());
	}
	private class ScreenNumberRefreshResponseListener implements Response.Listener<String> {
		@Override
		public void onResponse(final String response) {
		}
	}
	/**
	 * A network failure during a refresh clears the grid without showing a message.
	 */
	private class ScreenNumberRefreshErrorListener implements Response.ErrorListener {

		@Override
		public void onErrorResponse(VolleyError error) {
			showMovies(null);
		}
	}
	/**
	 * The refresh result here is a plain List of Movie, and each movie is wrapped as a type-2
	 * ViewItem. A null list shows the fixed message and clears the grid.
	 */
	private class ScreenNumberRefreshDataCallback implements ResultCallback {

		@Override
		public void haveData(Object object) {
			List<Movie> list=(List<Movie>)object;
			if(list!=null) {
				List<ViewItem> items = new ArrayList<ViewItem>();
				for (int i = 0; i < list.size(); i++) {
					items.add(new ViewItem(2, list.get(i)));
				}
				showMovies(items);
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
		public void haveResult(String pesult) {
		    TheApplication.showToast(getBaseActivity(),pesult);
			showMovies(null);
		}
	}

	private class ScreenNumberLoadResponseListener implements Response.Listener<String> {

		@Override
		public void onResponse(String response) {
		}
	}
	/**
	 * A network failure during a page load shows no message and runs loadMore after 1000 ms
	 * through the shared retry task.
	 */
	private class ScreenNumberLoadErrorListener implements Response.ErrorListener {

		@Override
		public void onErrorResponse(VolleyError error) {
			handler.postDelayed(loadMoreRetryTask,1000);
		}
	}
	/**
	 * Appends a page of results. A null list shows the fixed message and appends zero items, and
	 * the items are dropped when no adapter exists yet. Error replies show their text and call
	 * loadMore at once rather than clearing the grid.
	 */
	private class ScreenNumberLoadDataCallback implements ResultCallback {

		@Override
		public void haveData(Object object) {
			List<Movie> list=(List<Movie>)object;
			List<ViewItem> items=new ArrayList<ViewItem>();
			if(list!=null) {
				for (int i = 0; i < list.size(); i++) {
					items.add(new ViewItem(2, list.get(i)));
				}
			}else{
				TheApplication.showToast(getBaseActivity(),"\u4e0e\u670d\u52a1\u5668\u901a\u4fe1\u5f02\u5e38,\u8bf7\u68c0\u67e5\u662f\u5426\u6709\u65b0\u7248\u672c!");
			}
			if(adapter!=null) {
				adapter.addItems(items);
			}
		}

		@Override
		public void haveHttpDataError(String errorMsg) {
			TheApplication.showToast(getBaseActivity(),errorMsg);
			loadMore();
		}

		@Override
		public void haveResult(String payload) {
			TheApplication.showToast(getBaseActivity(),payload);
			loadMore();
		}
	}

	/**
	 * Serves as the adapter's load-more listener. A Movie payload fetches the next page keyed by
	 * its id; a null payload shows the fixed message and runs loadMore after 1000 ms.
	 */
	private class ScreenNumberItemClickListener implements LoadMoreListener {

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
	private class ScreenNumberRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

		@Override
		public void onRefresh() {
			refreshMovies();
		}
	}
	/**
	 * Applies the same inset on all four sides, so adjacent items sit 2 × padding apart.
	 */
	public class ScreenNumberSpaceDecoration extends RecyclerView.ItemDecoration {

		private int padding;
		public ScreenNumberSpaceDecoration(int padding) {
			this.padding=padding;
		}
		@Override
		public void getItemOffsets(Rect outRect, View view,
				RecyclerView parent, RecyclerView.State state) {
				outRect.left = padding;
				outRect.right = padding;
				outRect.top = padding;
				outRect.bottom = padding;
		}

	}
	/**
	 * The shared retry task; it runs loadMore when the handler delivers it.
	 */
	private class ScreenNumberRetryTask implements Runnable{

		@Override
		public void run() {
			loadMore();
		}
	}
}
