/*
 * Screen for setting a new password, typed twice. initViews reads theme colors first, then finds
 * the back view, tip view, both password inputs with their layouts and the complete button, and
 * attaches one PasswordFocusChangeListener to both inputs and one PasswordClickListener to back
 * and complete. initData then gives the button pressed-state backgrounds from the two theme
 * colors. The listeners can reach the package-visible views and colors; errors go to the tip view,
 * and leaving returns to the account-security screen.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.DrawableUtil;
import com.my.lovebestapplication.listeners.ErrorTextHighlighter;
import com.my.xxpxfa.R;

/**
 * 编辑用户密码页面
 * 
 * 类描述：编辑用户密码页面功能实现
 *
 */
public class UserInformationActivity_Edit_Password extends BaseActivity{

	// 返回标记
	private ImageView backView;
	// 提示
	private TextView tipsView;
	// 新密码输入框
	EditText newPasswordInput;
	// 新密码输入框布局
	FrameLayout newPasswordLayout;
	// 确认页面输入框
	EditText confirmPasswordInput;
	// 确认页面输入框布局
	FrameLayout confirmPasswordLayout;
	// 完成按钮
	Button completeButton;
	private View.OnFocusChangeListener focusListener;
	private View.OnClickListener clickListener;
	/**
	 * Theme colorPrimary, read in applyTheme; package-visible, so the listeners and the button
	 * background can use it.
	 */
	int primaryColor;
	private int deepenColor;
	/**
	 * Color from the main_color_editText resource, set in initViews; package-visible so other
	 * classes in this package can read it.
	 */
	int editTextColor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_user_information_edit_password);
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
		// Can run before the lookups because it reads only the theme, not views; primaryColor and
		// deepenColor are set from here on.
		applyTheme();
		editTextColor = ContextCompat.getColor(this, R.color.main_color_editText);
		backView = (ImageView) findViewById(R.id.imageViewBack);
		tipsView = (TextView) findViewById(R.id.textViewTips);
		newPasswordInput = (EditText) findViewById(R.id.editTextNewPassword);
		newPasswordLayout = (FrameLayout) findViewById(R.id.frameLayoutNewPassword);
		confirmPasswordInput = (EditText) findViewById(R.id.editTextConfirmPassword);
		confirmPasswordLayout = (FrameLayout) findViewById(R.id.frameLayoutConfirmPassword);
		completeButton = (Button) findViewById(R.id.buttonCompleted);
		bindFocusListeners();
		bindClickListeners();
	}

	/**
	 * 
	 * activity初始化数据
	 * 
	 */
	@Override
	protected void initData() {
		// Uses the colors set by applyTheme inside initViews, so initViews must have run first;
		// otherwise both fields still hold 0.
		DrawableUtil.setPressedStateBackground(this, completeButton, deepenColor, primaryColor);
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
		// Both attributes are requested in one array, so index 0 is colorPrimary and index 1 is
		// mainColorDeepen; -1 is the fallback if the theme lacks one.
		TypedArray typedArray = getTheme().obtainStyledAttributes(new int[] {R.attr.colorPrimary,R.attr.mainColorDeepen });
		try 
		{
			primaryColor = typedArray.getColor(0, -1);
			deepenColor = typedArray.getColor(1, -1);

		} finally
		{
			// Recycled in finally so the TypedArray is released even if reading a color throws.
			typedArray.recycle();
		}
	}
	
	/**
	 * 绑定控件焦点变化事件
	 */
	private void bindFocusListeners() {
		focusListener = new PasswordFocusChangeListener(this);
		newPasswordInput.setOnFocusChangeListener(focusListener);
		confirmPasswordInput.setOnFocusChangeListener(focusListener);
	}
	
	/**
	 * 绑定点击监听器
	 */
	private void bindClickListeners() {
		clickListener = new PasswordClickListener(this);
		backView.setOnClickListener(clickListener);
		completeButton.setOnClickListener(clickListener);
	}



}
