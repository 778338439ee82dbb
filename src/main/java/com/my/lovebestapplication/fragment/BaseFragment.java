/*
 * Base for the list fragments. initAll runs five init hooks in a fixed order: handler, views,
 * data, listeners, extras. onAttach keeps the host only if it is a BaseActivity, and onDestroy
 * empties the shared handler's queue.
 */
package com.my.lovebestapplication.fragment;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.my.lovebestapplication.BaseActivity;

public class BaseFragment extends Fragment {

	public Handler handler=null;
	
	private BaseActivity activity;
	
	public BaseActivity getBaseActivity(){
		if(activity==null){
			// Thrown before onAttach, or when the host is not a BaseActivity.
			throw new IllegalArgumentException("the acticity must be extends BaseActivity");
		}
		return activity;
	}
	
	protected void initAll(){
		initHandler();
		initViews();
		initData();
		initListeners();
		initExtras();
		
	}
	
	protected void initHandler() {
		
	}

	protected void initViews() {
		
	}

	protected void initData() {
		
	}

	protected void initListeners() {
		
	}

	protected void initExtras() {
		
	}

	public void hideRecyclerView() {
		
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if(context instanceof BaseActivity){
			activity=(BaseActivity) context;
		}
	}
	
	@Override
	public void onDestroy() {
		if(handler!=null){
			// A null token removes every pending callback and message.
			handler.removeCallbacksAndMessages(null);
		}
		
		super.onDestroy();
	}
}
