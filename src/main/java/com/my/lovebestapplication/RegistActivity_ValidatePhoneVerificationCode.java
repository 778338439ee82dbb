/*
 * Handles the registration step where the user types the SMS verification code sent to a number
 * chosen on the previous screen. onCreate reads the country code, phone number and origin page
 * name from the Intent, then runInitSteps drives the setup hooks. initViews loads theme colors,
 * finds the views, attaches the code text watcher and one shared click listener. initData shows
 * the number and starts with both buttons disabled, and loadData registers the SMS event handler
 * and starts the countdown. The click, text and countdown helpers receive this activity and work
 * through its package-visible fields, and leaving either stops the countdown (onDestroy) or
 * releases SMS listening and returns to the get-code screen (goBack).
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.smssdk.SmsSdkManager;

import com.my.lovebestapplication.listeners.DrawableUtil;
import com.my.storage.VerificationRequester;
import com.my.xxpxfa.R;

/**
 * 注册界面-验证手机验证码
 */
public class RegistActivity_ValidatePhoneVerificationCode extends BaseActivity{
	//返回图片
	private ImageView backImage;
	//显示区号和手机号码的文本框
	private TextView phoneText;
	//手机验证码编辑框
	EditText codeEdit;
	//重新发送按钮，倒计时结束前不可点击
	Button resendButton;
	//下一步按钮，输入框输入了手机验证码才允许点击
	Button nextButton;
	/**
	 * Filled by applyTheme from the theme attributes; -1 is kept when an attribute is not defined
	 * in the theme.
	 */
	private int colorPrimary,mainColorDeepen;
	//输入框默认文本颜色
	int editTextColor;
	//输入框错误文本颜色
	int editTextErrorColor;
	//SmsSdkManager
	SmsSdkManager smsManager;
	//倒计时器
	VerificationRequester verificationRequester;
	boolean canResend=true;
	String countryPhoneCode,phoneNumber;
	String from;
	/**
	 * 从主题中获取颜色
	 */
	private void applyTheme(){
		// 获取TypedArray以便获取style里的常量
		TypedArray styledAttributes = getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimary,R.attr.mainColorDeepen});
		// The finally block recycles the TypedArray even if reading a color throws.
		try{
			//获取主色
			colorPrimary=styledAttributes.getColor(0, -1);
			//获取主要颜色加深颜色
			mainColorDeepen=styledAttributes.getColor(1, -1);
		}finally{
			// 释放TypedArray
			styledAttributes.recycle();
		}
	}
	private View.OnClickListener clickListener;
	/**
	 * 绑定点击事件
	 */
	private void bindClickListeners(){
		// One listener instance serves all three views, so it must tell them apart by the clicked
		// view.
		clickListener=new ValidateCodeClickListener(this);
		backImage.setOnClickListener(clickListener);
		resendButton.setOnClickListener(clickListener);
		nextButton.setOnClickListener(clickListener);
	}
	/**
	 * 启动60秒倒计时
	 */
	private void requestVerificationCode(){
		// The countdown listener gets this activity; state 1 is set here to start it and onDestroy
		// sets -1.
		verificationRequester.configure(60, 1, new ValidateCountdownListener(this));
		verificationRequester.setState(1);
	}
	/**
	 * 停止smssdk的事件监听
	 */
	final void releaseSms(){
		// smsManager is only assigned in loadData, so this guard covers a goBack before loading
		// has run.
		if(smsManager!=null){
			smsManager.destroySms();	
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist_validatephoneverificationcode);
		Intent intent=getIntent();
		countryPhoneCode=intent.getStringExtra("countryPhoneCode");//接收国家区号
		phoneNumber=intent.getStringExtra("phoneNumber");//接收手机号码
		from = intent.getStringExtra("from");//接收来源页面名称
		runInitSteps();
	}

	@Override
	protected void initHandler() {
		
	}

	@Override
	protected void initViews() {
		// Must run before initData, which passes these theme colors to the next button's
		// pressed-state background.
		applyTheme();
		//注册界面的输入框的默认字体颜色
		editTextColor=ContextCompat.getColor(this, R.color.main_color_editText);
		//注册界面的输入框检测不通过的字体颜色
		editTextErrorColor=ContextCompat.getColor(this, R.color.main_color_editText_error);
		backImage=(ImageView)findViewById(R.id.imageViewBack);
		phoneText=(TextView)findViewById(R.id.textViewPhone);
		codeEdit=(EditText)findViewById(R.id.editTextPhoneVerificationCode);
		resendButton=(Button)findViewById(R.id.buttonResendPhoneVerificationCode);
		nextButton=(Button)findViewById(R.id.buttonNext);
		//手机验证码输入框设置文本变化监听器
		codeEdit.addTextChangedListener(new ValidateCodeTextWatcher(this));
		// Called only after every findViewById above, because it dereferences the three clickable
		// views.
		bindClickListeners();
	}

	@Override
	protected void initData() {
		//给下一步按钮设置主色与加深后的主色
		DrawableUtil.setPressedStateBackground(this, nextButton, mainColorDeepen, colorPrimary);
		//设置区号和手机号码文本
		phoneText.setText(countryPhoneCode+phoneNumber);
		//重新发送手机验证码的按钮先禁用
		resendButton.setEnabled(false);
		// The background is read after DrawableUtil has been applied, so the alpha applies to the
		// drawable then in place.
		Drawable drawable=nextButton.getBackground();
		if(drawable!=null){
			//透明度设为127（0-255），半透明表示禁用状态
			drawable.setAlpha(127);
		}
		nextButton.setEnabled(false);
	}

	@Override
	protected void initListeners() {
		
	}

	@Override
	protected void loadData() {
		// Uses the application context rather than the activity; releaseSms undoes the
		// registration made on the next line.
		smsManager=SmsSdkManager.getInstance(getApplication());
		smsManager.initRegisterEventHandler();
		// Created only here, which is why onDestroy checks it for null before stopping it.
		verificationRequester=new VerificationRequester();
		//启动倒计时
		requestVerificationCode();
	}
	
	@Override
	protected void onDestroy(){
		// Setting state -1 stops the countdown so its listener no longer calls into this destroyed
		// activity.
		if(verificationRequester!=null){
			verificationRequester.setState(-1);
		}
		super.onDestroy();
	}
	@Override
	protected void goBack() {
		// SMS listening is released before opening the previous screen, and "from" is passed back
		// so that screen keeps its origin.
		super.goBack();
		//取消监听
		releaseSms();
		Intent intent=new Intent(this,RegistActivity_GetPhoneVerificationCode.class);
		intent.putExtra("from",from);//页面名称
		startActivity(intent);//跳转到获取手机号码界面
		finish();
	}
}
