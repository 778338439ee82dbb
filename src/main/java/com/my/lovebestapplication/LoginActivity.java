/*
 * Login screen wiring. initViews reads two theme colours, finds the views, and attaches one shared
 * click listener and one shared focus listener. initData uses the colours to style the register
 * and login buttons. The login fields, tip icons, frames and colours are package-private, which
 * lets same-package listener classes reach them. showTips shows a message in the tips text view.
 */
package com.my.lovebestapplication;

import android.content.res.Resources;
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

public class LoginActivity extends BaseActivity{
	private ImageView backImage;
	private View.OnClickListener clickListener;//点击监听
	
	private FrameLayout forwardFrame;//忘记密码容器
	private Button registButton;//注册按钮
	
	
	ImageView leftTipImage;//左边的提示图标
	EditText loginNameEdit;//登录用户名
	
	/**
	 * Filled by applyTheme inside initViews. initData reads it, so initViews must have run first.
	 */
	int primaryColor;//主色
	private int deepenColor;//加深色

	Button loginButton;//登录按钮
	private TextView tipsText;//信息显示
	ImageView rightTipImage;//右边的图标
	private View.OnFocusChangeListener lisFocusListener;
	
	int editTextColor;
	EditText passwordEdit;//密码输入
	FrameLayout loginNameFrame;//用户名容器
	FrameLayout passwordFrame;//密码容器
	/**
	 * Forwards the message and the tips view to ErrorTextHighlighter.
	 */
	final void showTips(String string) {
		ErrorTextHighlighter.showErrorText(this, tipsText, string);
	}

	private void applyTheme() {
		//主题色
		Resources.Theme theme = this.getTheme();
		// The colour values are read by index in this array's order: index 0 is colorPrimary and
		// index 1 is mainColorDeepen.
		TypedArray typedArray = theme.obtainStyledAttributes(new int[]{R.attr.colorPrimary,
		        R.attr.mainColorDeepen
		});
		try {
		    // 0xFFFFFFFF is opaque white, used when the theme does not define the attribute.
		    primaryColor = typedArray.getColor(0, 0xFFFFFFFF);
		    deepenColor = typedArray.getColor(1, 0xFFFFFFFF);
		   
		} finally {
		   // Recycling in finally returns the TypedArray even if reading a colour throws.
		   typedArray.recycle();
		}

	}

	private void bindFocusListeners() {
		lisFocusListener = new LoginFocusChangeListener(this);
		loginNameEdit.setOnFocusChangeListener(lisFocusListener);
		passwordEdit.setOnFocusChangeListener(lisFocusListener);
	}

	private void bindClickListeners() {
		// One listener serves all four views, so it has to tell them apart by the view it is
		// given.
		clickListener = new LoginClickListener(this);
		backImage.setOnClickListener(clickListener);
		forwardFrame.setOnClickListener(clickListener);
		registButton.setOnClickListener(clickListener);
		loginButton.setOnClickListener(clickListener);
	}
	@Override
	protected void initHandler() {
		
	}

	@Override
	protected void initViews() {
		applyTheme();
		// Both colours are read before the views are bound, so they are ready for the listeners
		// and for initData.
		editTextColor = ContextCompat.getColor(this,R.color.main_color_editText);

		backImage = (ImageView) findViewById(R.id.imageViewBack);
		forwardFrame = (FrameLayout) findViewById(R.id.frameLayoutForgetPassword);
		registButton = (Button) findViewById(R.id.buttonRigist);
		loginButton = (Button) findViewById(R.id.buttonLogin);
		loginNameEdit = (EditText) findViewById(R.id.editTextLoginName);
		passwordEdit = (EditText) findViewById(R.id.editTextPassword);
		loginNameFrame = (FrameLayout) findViewById(R.id.frameLayoutLoginName);
		passwordFrame = (FrameLayout) findViewById(R.id.frameLayoutPassword);
		leftTipImage = (ImageView) findViewById(R.id.imageViewLeftTip);
		rightTipImage = (ImageView) findViewById(R.id.imageViewRightTip);
		tipsText = (TextView) findViewById(R.id.textViewTips);
		//设置监听
		bindFocusListeners();
		bindClickListeners();
	}

	@Override
	protected void initData() {
		// The deepen colour and primary colour are passed in the same order to both button-styling
		// helpers.
		DrawableUtil.setButtonStateBorder(this, registButton,deepenColor, primaryColor);
		DrawableUtil.setPressedStateBackground(this, loginButton, deepenColor,primaryColor);	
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
		setContentView(R.layout.activity_login);
		runInitSteps();
	}
	
	@Override
	protected void goBack(){
		super.goBack();
		finish();
	}
}
