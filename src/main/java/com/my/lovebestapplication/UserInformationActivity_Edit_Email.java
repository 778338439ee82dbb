/*
 * Screen for entering a new email address. onCreate sets the layout and runs the base class's init
 * steps; initViews finds the back, save, clear, input and tip views and gives the first three one
 * shared EmailEditClickListener, which can reach the package-visible fields. Errors go to the tip
 * view, and leaving returns to the account-security screen.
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
 * 编辑用户邮箱页面
 * 
 * 类描述：编辑用户邮箱页面功能实现
 *
 */
public class UserInformationActivity_Edit_Email extends BaseActivity{

	// 返回标记
	private ImageView backView;
	// 完成布局
	FrameLayout saveLayout;
	// 清除标记
	private ImageView clearView;
	// 提示
	private TextView tipsView;
	// 输入的新邮箱
	EditText emailInput;
	/**
	 * One listener instance serves back, save and clear.
	 */
	private View.OnClickListener clickListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_user_information_edit_email);
		// activity初始化
		this.runInitSteps();
	}
	
	/**
	 * 错误提示
	 * 
	 * @param tip
	 * 
	 */
	final void showTip(String tip)
	{
		// Hands the message and the tip view to ErrorTextHighlighter, which does the display.
		ErrorTextHighlighter.showErrorText(this, tipsView,tip);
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
		// After the base goBack, opens UserInformationActivity_Safe and finishes this screen so it
		// does not stay on the back stack.
		Intent intent = new Intent(this,
				UserInformationActivity_Safe.class);
		this.startActivity(intent);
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
		emailInput = (EditText) findViewById(R.id.editTextEmail);
		tipsView = (TextView) findViewById(R.id.textViewTips);
		// Must run after the lookups above, since it attaches listeners to these views.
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
		clickListener = new EmailEditClickListener(this);
		backView.setOnClickListener(clickListener);
		saveLayout.setOnClickListener(clickListener);
		clearView.setOnClickListener(clickListener);
	}



}
