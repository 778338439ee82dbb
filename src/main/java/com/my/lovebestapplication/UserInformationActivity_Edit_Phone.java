/*
 * Screen that applies a phone-number change handed in by intent. onCreate reads the country code
 * and number extras before the init steps, initData shows them joined in a tip, and initListeners
 * starts the update request with a progress dialog whose outcome goes to the Phone listener and
 * callback classes. Only the back view gets a click listener, and leaving returns to the security
 * screen.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.lovebestapplication.listeners.ErrorTextHighlighter;
import com.my.request.UserInfoApi;
import com.my.xxpxfa.R;

/**
 * 编辑手机号页面
 * 
 * 类描述：编辑手机号页面功能实现
 *
 */
public class UserInformationActivity_Edit_Phone extends BaseActivity {
	
	// 返回标记
	private ImageView backView;
	// 提示
	private TextView tipsView;
	// 手机号提示
	private TextView phoneTipsView;
	// 国家号码
	private String countryCode;
	// 手机号码
	private String phoneNumber;
	private View.OnClickListener clickListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_user_information_edit_phone);
		Intent i = getIntent();
		// Read before runInitSteps, since initData and initListeners both use these values.
		countryCode = i.getStringExtra("countryPhoneCode");
		phoneNumber = i.getStringExtra("phoneNumber");
		// activity初始化
		this.runInitSteps();
	}
	
	/**
	 * 错误提示
	 * 
	 * @param msg
	 */
	final void showTip(String msg) {
		ErrorTextHighlighter.showErrorText(this, tipsView,msg);
	}

	@Override
	protected void initHandler() {
	}

	@Override
	protected void initViews() {
		backView = (ImageView) findViewById(R.id.imageViewBack);
		phoneTipsView = (TextView) findViewById(R.id.textViewPhoneTips);
		tipsView = (TextView) findViewById(R.id.textViewTips);
		applyTheme();
	}

	@Override
	protected void initData() {
		// Code and number are joined with no separator, so "86" and "1234" display as 861234.
		phoneTipsView.setText("将要修改的目标手机号为" + countryCode + phoneNumber);
	}

	@Override
	protected void initListeners() {
		// A missing or empty code or number stops here with a tip, so no dialog is shown and no
		// request is sent.
		if (countryCode==null||phoneNumber==null||countryCode.equals("")||phoneNumber.equals("")) {
			showTip("手机号为空不能完成修改");
			return;
		}
		
		// Element 0 is cast to the dialog and element 1 to a message; both go to the error
		// listener and the callback.
		Object[] objs = DialogUtil.showProgressDialog(this, null);
		ProgressDialog progressDialog = (ProgressDialog) objs[0];
		String msg = (String) objs[1];
		
		UserInfoApi.updatePhone(requestTag, this, countryCode, phoneNumber,new PhoneResponseListener(this), new PhoneErrorListener(this, msg,progressDialog), new PhoneDataCallback(this, msg,progressDialog));
		
	}


	@Override
	protected void loadData() {
	}
	
	/**
	 * 重写退回操作
	 */
	@Override
	protected void goBack() {
		super.goBack();
		Intent i = new Intent(this,
				UserInformationActivity_Safe.class);
		this.startActivity(i);
		this.finish();
	}

	private void applyTheme() {
		clickListener = new PhoneBackClickListener(this);
		backView.setOnClickListener(clickListener);
	}
}
