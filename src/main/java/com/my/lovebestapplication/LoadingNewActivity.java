/*
 * Splash screen that shows a full-screen ad from the net.youmi SDK when the network is available.
 * Otherwise it goes straight to MainActivity. Both paths target MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. showSplashAd builds the ad view, puts it in the layout's relative
 * container, and hands the container to LoadingNewSpotListener.
 */
package com.my.lovebestapplication;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.my.storage.NetworkUtils;
import com.my.xxpxfa.R;

import net.youmi.android.AdManager;
import net.youmi.android.spot.SplashView;
import net.youmi.android.spot.SpotManager;

public class LoadingNewActivity extends BaseActivity {

	private void applyTheme() {
		WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// The ad SDK is initialised only when a network is available. Offline, this activity
		// finishes right away and the user moves on without waiting.
		if(NetworkUtils.isNetworkAvailable(this)){
			AdManager.getInstance(getApplicationContext()).init("YOUR_APP_ID", "YOUR_APP_SECRET");
			showSplashAd();
		}else{
			Intent intent = new Intent(LoadingNewActivity.this,MainActivity.class);
			// CLEAR_TOP removes any activities above an existing MainActivity in the task instead
			// of stacking a second copy above them.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}
	
	/**
	 * 展示开屏广告
	 */
	private void showSplashAd(){
		//创建开屏容器
		SplashView splashView = new SplashView(this,null);
		splashView.setShowReciprocal(true);
		splashView.hideCloseBtn(true);
		Intent intent = new Intent(this,MainActivity.class); //跳转的目标activity
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The splash view is given the MainActivity intent as the screen it opens afterwards.
		splashView.setIntent(intent);
		
		//加载失败时也跳转到目标activity
		splashView.setIsJumpTargetWhenFail(true);
		//获取开屏view并加入父视图
		View preSplashView = splashView.getSplashView();
		RelativeLayout container = (RelativeLayout) findViewById(R.id.relativeLayoutSplash);
		container.addView(preSplashView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// The listener is built with this activity and the container holding the ad view.
		SpotManager.getInstance(getApplicationContext()).showSplashSpotAds(this, splashView, new LoadingNewSpotListener(LoadingNewActivity.this,container));//设置开屏展示监听
	}
	
	@Override
	protected void initHandler() {
		
	}

	@Override
	protected void initViews() {
		
	}

	@Override
	protected void initData() {
		applyTheme();
	}

	@Override
	protected void initListeners() {
		
	}

	@Override
	protected void loadData() {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loadingnew);
		runInitSteps();
		
	}
}
