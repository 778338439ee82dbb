/*
 * Account-security screen listing the user's name, phone and email from the stored UserInfo.
 * initViews finds the back view, three row layouts with their text views and the password card,
 * then gives back, the rows and the card one shared SafeClickListener; initData fills the texts
 * through showUserInfo. Back leads to UserInformationActivity_Edit.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.model.UserInfo;
import com.my.xxpxfa.R;

/**
 * 用户信息界面
 * 
 * 类描述：用户信息界面功能实现
 *
 */
public class UserInformationActivity_Safe extends BaseActivity {

	// 返回标记
	private ImageView backView;
	// 点击编辑用户名布局
	private FrameLayout userNameLayout;
	// 用户名
	private TextView userNameView;
	// 电话号码布局
	private FrameLayout phoneLayout;
	// 电话号码
	private TextView phoneView;
	// 电子邮箱布局
	private FrameLayout emailLayout;
	// 电子邮箱
	private TextView emailView;
	// 密码布局
	private CardView editPasswordCard;
	/**
	 * One instance handles back, the three rows and the password card.
	 */
	private View.OnClickListener clickListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_user_information_safe);
		// activity初始化
		this.runInitSteps();
	}

	/**
	 * 重写退回操作
	 */
	@Override
	protected void goBack() {
		super.goBack();
		Intent intent = new Intent(this,
				UserInformationActivity_Edit.class);
		this.startActivity(intent);
		this.finish();
	}

	@Override
	protected void initHandler() {

	}

	@Override
	protected void initViews() {
		backView = (ImageView) findViewById(R.id.imageViewBack);
		userNameLayout = (FrameLayout) findViewById(R.id.frameLayoutUserName);
		userNameView = (TextView) findViewById(R.id.textViewUserName);
		phoneLayout = (FrameLayout) findViewById(R.id.frameLayoutPhone);
		phoneView = (TextView) findViewById(R.id.textViewPhone);
		emailLayout = (FrameLayout) findViewById(R.id.frameLayoutEmail);
		emailView = (TextView) findViewById(R.id.textViewEmail);
		editPasswordCard = (CardView) findViewById(R.id.cardViewEditPassword);
		// Called after all lookups because it attaches the listener to these views.
		applyTheme();
	}

	@Override
	protected void initData() {
		showUserInfo();
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void loadData() {

	}
	
	private void applyTheme() {
		clickListener = new SafeClickListener(this);
		backView.setOnClickListener(clickListener);
		userNameLayout.setOnClickListener(clickListener);
		phoneLayout.setOnClickListener(clickListener);
		emailLayout.setOnClickListener(clickListener);
		editPasswordCard.setOnClickListener(clickListener);
	}
	
	/**
	 * 显示用户信息
	 */
	private void showUserInfo() {
		// Null when no user is stored; all three texts then keep their layout values.
		UserInfo userInfo = TheApplication.getUserInfo(this);

		if (userInfo != null) {
			// The user name is shown without the null or "error" check used for phone and email.
			userNameView.setText(userInfo.getUserName());
			String phoneNumber = userInfo.getPhoneNumber();
			// Null and the string "error" both mean unbound: "error" shows 未绑定, while a value such
			// as "12345" is shown as is.
			if (phoneNumber == null || phoneNumber.equals("error")) {
				phoneView.setText("未绑定");
			} else {
				phoneView.setText(phoneNumber);
			}
			String email = userInfo.getEmail();
			// Same rule as the phone: null or "error" shows 未绑定, and any other value is shown
			// unchanged.
			if (email == null || email.equals("error")) {
				emailView.setText("未绑定");
			} else {
				emailView.setText(email);
			}
		}
	}


}
