/*
 * Fragment that shows recommended movies in a pull-to-refresh list. onCreateView inflates the root
 * view and runs initAll, which calls initViews to find the list, style it and start a refresh. A
 * refresh calls loadRecommendMovies, whose listeners and callback are each bound to this fragment.
 * Results come back through showList, which builds the HomeAdapter the first time and later only
 * replaces its items.
 */
package com.my.lovebestapplication.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.my.adapter2.HomeAdapter;
import com.my.lovebestapplication.TheApplication;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.RecommendMoviesApi;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {
    private View rootView;

    //展示推荐电影的列表
    private BaseRecyclerViewFromFrameLayout recyclerView;

    private HomeAdapter adapter;//展现列表的方式

    @Override
    protected void initHandler() {

    }

    @Override
    protected void initViews() {
        // Needs rootView, so this depends on onCreateView assigning it before initAll runs.
        recyclerView = (BaseRecyclerViewFromFrameLayout) rootView.findViewById(R.id.baseRecyclerViewFromFrameLayout);
        initRecyclerView();
    }

    private void initRecyclerView() {
        //设置默认的item增加/删除动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置item之间的间隔
        int space = TheApplication.getRecyclerSpace(getBaseActivity());
        // The spacing value comes from the application for this activity, and the decoration
        // applies it.
        recyclerView.addItemDecoration(new FirstItemSpacingDecoration(space));


        // The same listener instance handles pull-to-refresh and is also given to startRefresh.
        // Both paths therefore end in loadRecommendMovies.
        RefreshListener refreshListener = new RefreshListener(this);
        recyclerView.setRefreshListener(refreshListener);

        recyclerView.startRefresh(refreshListener);
    }

    @Override
    protected void initData() {

    }

    /**
     * The request is tagged with the activity's requestTag. The success listener, error listener
     * and result callback are each built around this fragment, so results can be routed back into
     * showList.
     */
    final void loadRecommendMovies() {
        //调用对应的请求类来完成网络请求
        RecommendMoviesApi.fetchInitMovies(getBaseActivity().requestTag, getBaseActivity(),
                new StringSuccessListener(this), new VolleyErrorListener(this), new MovieListCallback(this));
    }

    void showList(List<ViewItem> listData) {
        // A null list is replaced by an empty one, so the adapter never receives null.
        if (listData == null) {
            listData = new ArrayList<>();
        }

        // The adapter and its load-more listener are built once for each view; later calls only swap the
        // items.
        if (adapter == null) {
            adapter = new HomeAdapter(getBaseActivity(), listData, R.layout.activity_main_content_fragment_more_progress, 99);

            // The adapter's load-more events are handled by an ItemClickListener bound to this
            // fragment.
            adapter.setLoadMoreListener(new ItemClickListener(this));

            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(listData);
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
        // Hides the list through the custom container rather than the RecyclerView directly.
        recyclerView.setRecyclerViewInVisible();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_main_content_fragment_recommend, container, false);

        //初始化所有资源
        adapter = null;
        // Order matters here. rootView must be set before initAll, because initViews looks up the
        // list in it. The adapter is cleared first so a recreated view gets a new adapter on its
        // new list; otherwise showList would call setItems on an adapter still attached to the old
        // view.
        initAll();

        return rootView;
    }


}
