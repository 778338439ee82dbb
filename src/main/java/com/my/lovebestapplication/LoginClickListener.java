/*
 * Routes clicks on the login screen: back, forgot password and register navigate away, and login
 * checks both fields, shows a progress dialog and sends the request.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.request.LoginApi;
import com.my.storage.DeviceInfo;
import com.my.xxpxfa.R;

class LoginClickListener implements View.OnClickListener {

	/**
	 * Package-visible so the login callbacks reach the activity's views through this listener.
	 */
	final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.imageViewBack:

				activity.goBack();

				break;


			case R.id.frameLayoutForgetPassword:

				final Intent intent4 = new Intent(activity, ForgetPasswordActivity.class);

				activity.startActivity(intent4);

				activity.finish();

				break;

			case R.id.buttonRigist:
				final Intent intent3 = new Intent(activity, RegistActivity_GetPhoneVerificationCode.class);
				intent3.putExtra("from", "from_loginActivity");
				activity.startActivity(intent3);
				activity.finish();

				break;

			case R.id.buttonLogin:

				final String loginName = activity.loginNameEdit.getText().toString();
				final String password = activity.passwordEdit.getText().toString();

				final String clientId = DeviceInfo.getDeviceId();

				// An empty name or password stops here with a tip, before any dialog or request is
				// made.
				if (loginName.equals("") || password.equals("")) {

					activity.showTips("用户名和密码不能为空");

					return;
				}

				// DialogUtil returns two values: index 0 is the progress dialog and index 1 a
				// string the callbacks later hand back to finishProgress.
				Object[] temps = DialogUtil.showProgressDialog(activity, activity.loginButton);

				final ProgressDialog dialog = (ProgressDialog) temps[0];
				final String name = (String) temps[1];

				// The error listener and data callback share that dialog and string, so whichever
				// fires can end the progress.
				LoginApi.requestLogin(activity.requestTag,
						activity, loginName, password, clientId,
						new LoginSuccessListener(this),
						new LoginErrorListener(this, name, dialog),
						new LoginDataCallback(this, name, dialog)
				);

				break;
		}
	}

}
