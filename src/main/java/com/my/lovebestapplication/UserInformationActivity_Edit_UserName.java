/*
 * Screen for entering a new user name. onCreate sets the layout and runs the base class's init
 * steps; initViews finds the back, save, clear, input and tip views and wires the first three to
 * one UserNameClickListener, which can read the package-visible input and save layout. Errors
 * appear in the tip view, and leaving returns to UserInformationActivity_Edit.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.ErrorTextHighlighter;
import com.my.xxpxfa.R;

/**
 * 编辑用户名页面
 * 
 * 类描述：编辑用户名页面功能实现
 *
 */
public class UserInformationActivity_Edit_UserName extends BaseActivity {
	
	// 返回标记
	private ImageView backView;
	// 保存布局
	FrameLayout saveLayout;
	// 清除标记
	private ImageView clearView;
	// 提示
	private TextView tipsView;
	// 修改的用户名
	EditText loginNameInput;
	/**
	 * Shared by back, save and clear.
	 */
	private View.OnClickListener clickListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_user_information_edit_username);
		// activity初始化
		this.runInitSteps();
	}
	
	/**
	 * 错误提示
	 * 
	 * @param msg
	 */
	final void showTip(String msg)
	{
		// Shows the message in tipsView through ErrorTextHighlighter.
		ErrorTextHighlighter.showErrorText(this, tipsView,msg);
	}


	/**
	 * 
	 * 重写退回操作
	 * 
	 * 
	 */
	@Override
	protected void goBack()
	{
		super.goBack();
		// After the base goBack, opens UserInformationActivity_Edit and finishes this screen so it
		// leaves the back stack.
		Intent i = new Intent(this,UserInformationActivity_Edit.class);
		this.startActivity(i);
		this.finish();
	}

	/**
	 * 
	 * activity初始化 handler
	 * 
	 */
	@Override
	protected void initHandler() {

	}

	/**
	 * 
	 * activity初始化views
	 * 
	 */
	@Override
	protected void initViews() {
		backView = (ImageView) findViewById(R.id.imageViewBack);
		saveLayout = (FrameLayout) findViewById(R.id.frameLayoutSave);
		clearView = (ImageView) findViewById(R.id.imageViewClear);
		loginNameInput = (EditText) findViewById(R.id.editTextLoginName);
		tipsView = (TextView) findViewById(R.id.textViewTips);
		// Runs after the lookups because it attaches listeners to the views just found.
		applyTheme();
	}

	/**
	 * 
	 * activity初始化数据
	 * 
	 */
	@Override
	protected void initData() {

	}

	/**
	 * 
	 * activity初始化监听器
	 * 
	 */
	@Override
	protected void initListeners() {

	}

	/**
	 * 
	 * activity初始化加载数据
	 * 
	 */
	@Override
	protected void loadData() {

	}
	
	private void applyTheme() {
		clickListener = new UserNameClickListener(this);
		backView.setOnClickListener(clickListener);
		saveLayout.setOnClickListener(clickListener);
		clearView.setOnClickListener(clickListener);
	}


}
