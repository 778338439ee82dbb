/*
 * Screen for editing the user's signature. initViews finds the back, save, clear, input, tip and
 * length-limit views, attaches a SignatureTextWatcher to the input and one SignatureClickListener
 * to back, save and clear. initData prepares the input from the stored UserInfo, and leaving
 * returns to UserInformationActivity_Edit.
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
import com.my.model.UserInfo;
import com.my.xxpxfa.R;

/**
 * 编辑用户签名页面
 * 
 * 类描述：编辑用户签名页面功能实现
 *
 */
public class UserInformationActivity_Edit_Signature extends BaseActivity {
	
	private View.OnClickListener clickListener;

	// 返回标记
	private ImageView backView;
	// 清除标记
	private ImageView clearView;
	/**
	 * Found in initViews; nothing in this class writes to it after that.
	 */
	TextView inputLimitView;
	// 保存布局
	FrameLayout saveLayout;
	// 提示
	private TextView tipsView;
	// 用户签名
	EditText signatureInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_user_information_edit_signature);
		// activity初始化
		this.runInitSteps();
	}

	/**
	 * 错误提示
	 * 
	 * @param tip
	 * 
	 */
	final void showTip(String tip) {
		// Delegates to ErrorTextHighlighter with the tip view found in initViews.
		ErrorTextHighlighter.showErrorText(this, tipsView,tip);
	}

	/**
	 * 
	 * 重写退回操作
	 * 
	 * 
	 */
	@Override
	protected void goBack() {
		super.goBack();
		Intent intent = new Intent(this,UserInformationActivity_Edit.class);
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
		signatureInput = (EditText) findViewById(R.id.editTextSignature);
		tipsView = (TextView) findViewById(R.id.textViewTips);
		inputLimitView = (TextView) findViewById(R.id.textViewInputLimit);
		signatureInput.addTextChangedListener(new SignatureTextWatcher(this));
		applyTheme();
	}

	@Override
	protected void initData() {
		// With no stored user, the input keeps its layout defaults.
		UserInfo userInfo = TheApplication.getUserInfo(this);
		if (userInfo != null) {
			String signature = userInfo.getSignature();
			// "error" is treated like null and both clear the input; any other value, such as
			// "hi", becomes the hint 旧的签名:hi and is not placed in the text.
			if (signature==null||signature.equals("error")) {
				signatureInput.setText("");
			}else {
				signatureInput.setHint("旧的签名:"+ userInfo.getSignature());
			}
		}
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void loadData() {

	}
	
	
	
	private void applyTheme() {
		clickListener = new SignatureClickListener(this);
		// One listener instance handles back, save and clear.
		backView.setOnClickListener(clickListener);
		saveLayout.setOnClickListener(clickListener);
		clearView.setOnClickListener(clickListener);
	}
}
