/*
 * Entry screen that picks which splash activity to open. It first makes sure runtime permissions
 * are granted, through PermissionHelper on Android M and later. Then it reads the app settings and
 * starts either the ad splash or the plain loading screen, finishing itself in every branch.
 * Permission and activity results are forwarded to the helper, which calls LoadingChooseRunnable
 * as its callback.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.my.model.local.Setting;
import com.my.storage.PermissionHelper;
import com.my.xxpxfa.R;

public class LoadingChooseActivity extends BaseActivity {
	private PermissionHelper permissionHelper;

	final void applyTheme() {
		// The settings are initialised before they are read, so getSettingInfo sees the current
		// values.
		TheApplication.initSetting(getApplication());
		Setting setting = TheApplication.getSettingInfo();
		// With no settings, or with ads turned on, LoadingNewActivity opens. Only a non-null
		// setting with ads off opens LoadingActivity.
		if(setting!=null){
			if(setting.isOpenAd()){
				startActivity(new Intent(this,LoadingNewActivity.class));
				finish();
			}else{
				startActivity(new Intent(this,LoadingActivity.class));
				finish();
			}
		}else{
			startActivity(new Intent(this,LoadingNewActivity.class));
			finish();
		}
	}



	@Override
	protected void initHandler() {
	
	}

	@Override
	protected void initViews() {
		
	}

	@Override
	protected void initData() {
		permissionHelper = new PermissionHelper(this);
		permissionHelper.setCallback(new LoadingChooseRunnable(this));
		// Below API 23, permissions are granted at install time, so the helper is skipped.
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
			applyTheme();
		}else if(permissionHelper.hasPermissions()){
			applyTheme();
		}else{
			permissionHelper.requestPermissions();
		}
		
	}

	@Override
	protected void initListeners() {
		
	}

	@Override
	protected void loadData() {
	}

	/**
	 * 获取权限回调
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// The helper is set up in initData. These forwarding calls need initData to have run
		// before any result arrives.
		permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * activity返回获取结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		permissionHelper.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loadingchoose);
		runInitSteps();
	}
	
	
}
