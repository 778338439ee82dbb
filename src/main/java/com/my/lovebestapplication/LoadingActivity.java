/*
 * Splash screen that requests a loading image into its image view. It then sends a delayed message
 * to its LoadingHandler, which decides what follows.
 */
package com.my.lovebestapplication;

import android.os.Bundle;

import com.my.request.LoadingImageApi;
import com.my.views.VolleyImageView;
import com.my.xxpxfa.R;

public class LoadingActivity extends BaseActivity{
	private VolleyImageView adImage;
	@Override
	protected void initHandler() {
		// Assigns the handler field inherited from the base class. loadData relies on it being
		// set.
		handler = new LoadingHandler(this);
		
	}

	@Override
	protected void initViews() {
		adImage = (VolleyImageView) findViewById(R.id.volleyImageView);
	}

	@Override
	protected void initData() {
	
	}

	@Override
	protected void initListeners() {
		applyTheme();
	}

	private void applyTheme() {
		// The image view is passed in with three listener objects, each built with this activity.
		LoadingImageApi.requestLoadingImage(requestTag, this, adImage, new LoadingSuccessListener(this), new LoadingErrorListener(this), new LoadingDataCallback(this));
	}

	@Override
	protected void loadData() {
		// Sends an empty message with what = 0 to LoadingHandler after 2200 ms.
		handler.sendEmptyMessageDelayed(0, 2200);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		runInitSteps();
		
	}
}
