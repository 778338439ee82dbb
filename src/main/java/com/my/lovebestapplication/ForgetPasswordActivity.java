/*
 * Shows the forgotten-password screen. The only wiring done here is the back image, and goBack
 * opens LoginActivity before finishing this activity.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.my.xxpxfa.R;

public class ForgetPasswordActivity extends BaseActivity{
	private ImageView backImage;
	private View.OnClickListener backClickListener;
	@Override
	protected void initHandler() {
		
	}

	private void applyTheme() {
		// A listener object built with this activity handles back-image taps.
		backClickListener = new ForgetPasswordClickListener(this);
		backImage.setOnClickListener(backClickListener);
	}

	@Override
	protected void initViews() {
		backImage  = (ImageView) findViewById(R.id.imageViewBack);
		applyTheme();
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void initListeners() {
		
	}

	@Override
	protected void loadData() {
	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpassword);
		runInitSteps();
	}
	
	@Override
	protected void goBack(){
		super.goBack();
		// Login is started before finish, so leaving this screen always lands on the login screen.
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}
}
