/*
 * Shows a list of another user's works, titled with that user's name and loaded in pages from the
 * server. onCreate reads the user id and name from the intent. The init steps then wire the back
 * button, set up the list with item spacing and start a refresh, and pick the sort order from the
 * stored settings. Requests go through UserMoviesLoader with listener objects built around this
 * activity, and results reach showItems and notifyLoadFinished. Going back reopens the profile
 * screen for the same user id and finishes this one.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.adapter2.SimpleMovieAdapter;
import com.my.model.local.Setting;
import com.my.recyclerviewlibrary.model.ViewItem;
import com.my.recyclerviewlibrary.view.BaseRecyclerViewFromFrameLayout;
import com.my.request.UserMoviesLoader;
import com.my.xxpxfa.R;

import java.util.ArrayList;
import java.util.List;

public class OtherUserDetailsActivity extends BaseActivity
{
    private ImageView backImage;
    private TextView titleText;
    private BaseRecyclerViewFromFrameLayout recyclerView;

    private View.OnClickListener backClickListener;


    /**
     * Removed from handler in onDestroy, so a queued run cannot happen after the activity is
     * destroyed.
     */
    Runnable timeoutRunnable = new OtherUserRefreshRunnable(this);
    String userId;
    private String userName;
    SimpleMovieAdapter adapter;
    private String sortType;

    /**
     * Requests the next page of this user's works, sending userId, lastId and the current
     * sortType; each of the three listener objects is built around this activity.
     */
    void loadMoreWorks(final  String userId,final  String lastId)
    {
        UserMoviesLoader.loadNextUserMovies(requestTag,this,userId,lastId,sortType,
                new OtherUserDetailsRefreshStringListener(this),
                new OtherUserDetailsRetryErrorListener(this),
                new OtherUserDetailsDataCallback(this));
    }

    /**
     * A null list is treated as empty. The first call builds the adapter with a progress layout
     * for load-more, hooks the load-more listener and attaches it to recyclerView. Later calls
     * only swap the items and keep the same adapter and listener.
     */
    void showItems(List<ViewItem> list)
    {
        if(list == null)
        {
            list = new ArrayList<>();
        }
        if(adapter == null)
        {
            adapter = new SimpleMovieAdapter(this,list,R.layout.activity_main_content_fragment_more_progress, 25);
            adapter.setLoadMoreListener(new OtherUserDetailsLoadCallback(this));
            recyclerView.setAdapter(adapter);
        } else
        {
            adapter.setItems(list);
        }
    }


    final void reloadWorks(final  String userId)
    {
            UserMoviesLoader.loadUserMovies(requestTag,this,userId,sortType,
                    new OtherUserDetailsStringListener(this),
                    new OtherUserDetailsErrorListener(this),
                    new OtherUserDetailsListCallback(this));
    }

    private void applyTheme()
    {
        backClickListener = new OtherUserDetailsBackClickListener(this);
        backImage.setOnClickListener(backClickListener);
    }

    private void initRecyclerView()
    {
        recyclerView.setItemAnimator( new DefaultItemAnimator());

        int space = TheApplication.getRecyclerSpace(this);

        recyclerView.addItemDecoration(new OtherUserDetailsSpacingDecoration(this, space));

        // One listener object is registered for pull-to-refresh and also passed to startRefresh,
        // so the load on opening and a later pull both go through it.
        OtherUserDetailsRefreshListener refreshListener = new OtherUserDetailsRefreshListener(this);
        recyclerView.setRefreshListener(refreshListener);
        recyclerView.startRefresh(refreshListener);
    }

    /**
     * Does nothing before showItems has created the adapter.
     */
    final void notifyLoadFinished()
    {
        if(adapter!=null)
        {
            adapter.resetLoadMore();
        }
    }

    @Override
    protected void initHandler()
    {
        handler = new Handler();
    }

    @Override
    protected void initViews()
    {
        backImage = (ImageView)findViewById(R.id.imageViewBack);
        titleText = (TextView)findViewById(R.id.textViewTitle);
        recyclerView = (BaseRecyclerViewFromFrameLayout)findViewById(R.id.baseRecyclerViewFromFrameLayout);
        initRecyclerView();
        applyTheme();
    }

    @Override
    protected void initData()
    {
        Setting setting = TheApplication.getSettingInfo();
        // A getGetMovieWay() of 0 gives "time" and any other value gives "hot". With no stored
        // setting the order falls back to "time".
        if(setting!=null)
        {
            if(setting.getGetMovieWay() == 0)
            {
                sortType = "time";
            }
            else
            {
                sortType = "hot";
            }
        }
        else
        {
            sortType = "time";
        }

        titleText.setText(userName+"的作品集");
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    protected void loadData()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otheruserdetails);
        // Both extras are read before runInitSteps because initData builds the title from
        // userName.
        Intent i = getIntent();
        userId = i.getStringExtra("user_id");
        userName = i.getStringExtra("user_name");
        runInitSteps();
    }

    @Override
    protected void onDestroy()
    {
        if(handler!=null)
        {
            handler.removeCallbacks(timeoutRunnable);
        }
        super.onDestroy();
    }

    @Override
    protected void goBack()
    {
        super.goBack();
        // The profile screen finishes itself when it opens this one, so going back starts it again
        // with the same user_id.
        Intent intent = new Intent(this,OtherUserInformationActivity.class);
        intent.putExtra("user_id",userId);
        startActivity(intent);
        this.finish();
    }
}
