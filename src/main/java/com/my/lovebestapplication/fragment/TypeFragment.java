/*
 * Shows a swipe-refreshable list of movie categories. onCreateView inflates the layout, resets the
 * adapter and calls initAll. initViews sets up the list and starts a refresh, which calls
 * MovieTypeLoader.loadMovieTypes. Each returned entry becomes a ViewItem of type 4, and showMovies
 * replaces the list with them; any failure shows an empty list instead. The load-more listener's
 * onLoadMore has an empty body, and initHandler creates no handler.
 */
package com.my.lovebestapplication.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.my.adapter2.MovieTypeAdapter;
import com.my.lovebestapplication.TheApplication;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.adapter.LoadMoreListener;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.MovieTypeLoader;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影分类 fragment
 */
public class TypeFragment extends BaseFragment {

	private View rootView;
	private BaseRecyclerViewFromFrameLayout recyclerView;
	private MovieTypeAdapter adapter;
	@Override
	protected void initHandler() {
	}

	@Override
	protected void initViews() {
		// rootView is assigned in onCreateView before initAll runs, so this lookup depends on that
		// order.
		recyclerView=(BaseRecyclerViewFromFrameLayout)rootView.findViewById(R.id.baseRecyclerViewFromFrameLayout);
		initRecyclerView();
	}
	private void initRecyclerView() {
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		int spacing= TheApplication.getRecyclerSpace(getBaseActivity());
		recyclerView.addItemDecoration(new TypeSpaceDecoration(spacing));
		TypeRefreshListener typeRefreshListener=new TypeRefreshListener();
		recyclerView.setRefreshListener(typeRefreshListener);
		// Started with the same listener used for pull-to-refresh, so the first load also runs
		// refreshTypes.
		recyclerView.startRefresh(typeRefreshListener);
	}
	final void refreshTypes() {
		// The error listener and every path of the data callback end in showMovies, so each
		// refresh replaces the list.
		MovieTypeLoader.loadMovieTypes(getBaseActivity().requestTag,getBaseActivity(),new TypeRefreshResponseListener(),
				new TypeRefreshErrorListener(),new TypeRefreshDataCallback());
	}
	/**
	 * Null becomes an empty list, so a failed refresh clears the categories. The adapter and its
	 * load-more listener are created once for each view; later calls only replace the items.
	 */
	private void showMovies(List<ViewItem> items){
		if(items==null){
			items=new ArrayList<ViewItem>();
		}
		if(adapter==null){
			adapter=new MovieTypeAdapter(getBaseActivity(),items,
					R.layout.activity_main_content_fragment_more_progress,99);
			adapter.setLoadMoreListener(new TypeItemClickListener());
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
		rootView = inflater.inflate(R.layout.activity_main_content_fragment_type,
				container, false);
		// Clears the adapter from an earlier view, so that showMovies builds one attached to the
		// new list view.
		adapter = null;
		initAll();
		return rootView;
	}

	private class TypeRefreshResponseListener implements Response.Listener<String>{

		@Override
		public void onResponse(String response) {
		}
	}
	private class TypeRefreshErrorListener implements Response.ErrorListener {

		@Override
		public void onErrorResponse(VolleyError error) {
			showMovies(null);
		}
	}
	private class TypeRefreshDataCallback implements ResultCallback{

		@Override
		public void haveData(Object obj) {
			// Entries are kept as plain Objects and each is wrapped as a ViewItem of type 4, so
			// five entries give five items. A null list shows the fixed message and clears the
			// list.
			List<Object> movies=(List<Object>)obj;
			if(movies!=null) {
				List<ViewItem> items = new ArrayList<ViewItem>();
				for (int i = 0; i < movies.size(); i++) {
					items.add(new ViewItem(4, movies.get(i)));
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
		public void haveResult(String result) {
			TheApplication.showToast(getBaseActivity(),result);
			showMovies(null);
		}
	}

	/**
	 * Passed to the adapter as its load-more listener. onLoadMore has an empty body, so a
	 * load-more request here starts no fetch.
	 */
	private class TypeItemClickListener implements LoadMoreListener{

		@Override
		public void onLoadMore(Object payload) {
		}
	}
	private class TypeRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

		@Override
		public void onRefresh() {
			refreshTypes();
		}
	}
	/**
	 * Applies the same inset on all four sides, giving 2 × padding between neighbouring items.
	 */
	public class TypeSpaceDecoration extends RecyclerView.ItemDecoration {
		private int padding;

		public TypeSpaceDecoration(int padding) {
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

}
