/*
 * Wraps the SMSSDK phone-verification calls behind one shared instance and reports their outcomes
 * through two listener interfaces. Callers call initRegisterEventHandler first so that SDK results
 * reach the Handler, then call getVerificationCode and later submitVerificationCode. Each request
 * stores its phone code, number and listener in fields, and the Handler reads them back when the
 * SDK answers. Because both flows share those fields, a later request overwrites the values that
 * an earlier pending callback will report.
 */
package cn.smssdk;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

public class SmsSdkManager {
	/**
	 * Set once and never reset, so the SDK is initialised at most once even after destroySms.
	 */
	private boolean isInitSMSSDK = false;
	private EventHandler eventHandler;
	private static SmsSdkManager smsSdkManager;
	private Application application;

	OnGetVerificationCodeListener onGetVerificationCodeListener;
	OnValidateVerificationCodeListener onValidateVerificationCodeListener;
	String countryPhoneCode;
	String phoneNumber;

	/**
	 * Only the first call's Application is kept; later arguments are ignored.
	 */
	public static synchronized SmsSdkManager getInstance(Application application) {
		if (smsSdkManager == null) {
			smsSdkManager = new SmsSdkManager(application);
		}
		return smsSdkManager;
	}

	private SmsSdkManager(Application application) {
		this.application = application;
	}

	/**
	 * Clearing pending messages means results already queued are dropped, not delivered.
	 */
	public void destroySms() {
		if (eventHandler != null) {
			SMSSDK.unregisterEventHandler(eventHandler);
			eventHandler = null;
		}
		if (onGetVerificationCodeListener != null) {
			onGetVerificationCodeListener = null;
		}
		if (onValidateVerificationCodeListener != null) {
			onValidateVerificationCodeListener = null;
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * A no-argument Handler binds to the Looper of the thread that builds the singleton, so that
	 * thread needs a Looper and callbacks run on it.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int event = msg.arg1;
			int result = msg.arg2;
			Object data = msg.obj;

			// -1 marks a finished event; any other result goes to the failure branch. Events other
			// than 2 and 3 are ignored in both branches.
			if (result == -1) {//事件完成

				if (event == 3) {//效验验证码
					if (onValidateVerificationCodeListener != null) {
						onValidateVerificationCodeListener.successValidateVerificationCode(countryPhoneCode,
								phoneNumber, "手机号验证成功");
					}
				} else if (event == 2) {//获取验证码
					// On success of event 2 the SDK data is a Boolean: true means smart
					// verification passed and no code needs to be entered.
					boolean smart = (Boolean) data;
					if (smart) {
						// 通过智能验证，跳过输入验证码
						if (onGetVerificationCodeListener != null) {
							onGetVerificationCodeListener
									.successSmartVerification(countryPhoneCode, phoneNumber, "智能验证成功");
						}

					} else {
						// 需要输入短信验证码
						if (onGetVerificationCodeListener != null) {
							onGetVerificationCodeListener.goToSMSVerification(countryPhoneCode, phoneNumber, "验证码已经发送");
						}
					}
				}

			} else {
				// If the data is not a Throwable or its message is not JSON, detail stays null and
				// the reason ends in "null".
				String detail = null;
				try {
					((Throwable) data).printStackTrace();
					Throwable throwable = (Throwable) data;
					JSONObject object = new JSONObject(throwable.getMessage());
					detail = object.optString("detail");
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (event == 2) {//获取验证码
					if (onGetVerificationCodeListener != null) {
						onGetVerificationCodeListener.failGetVerificationCode(countryPhoneCode, phoneNumber,
								"获得验证码异常:" + detail);
					}
				} else if (event == 3) {//效验验证码
					if (onValidateVerificationCodeListener != null) {
						onValidateVerificationCodeListener.failValidateVerificationCode(countryPhoneCode, phoneNumber,
								"效验验证码异常:" + detail);
					}
				}

			}
			super.handleMessage(msg);
		}
	};

	public void getVerificationCode(String phoneCode, String phoneNumber,
			OnGetVerificationCodeListener onGetVerificationCodeListener) {
		// Null or empty input fails at once and synchronously, with the caller's raw arguments,
		// and the listener is not stored.
		if ((phoneCode != null) && (phoneNumber != null) && !phoneCode.equals("") && !phoneNumber.equals("")) { 
			countryPhoneCode = phoneCode;
			this.phoneNumber = phoneNumber;
			this.onGetVerificationCodeListener = onGetVerificationCodeListener;
			SMSSDK.getVerificationCode(phoneCode, phoneNumber);
		} else {
			if (onGetVerificationCodeListener != null) {
				onGetVerificationCodeListener.failGetVerificationCode(phoneCode, phoneNumber, "手机号为空不能发送验证码");
			}
		}
	}

	public void initRegisterEventHandler() {
		if (!isInitSMSSDK) {
			SMSSDK.initSDK(application, "YOUR_APP_KEY", "YOUR_APP_SECRET", true);
			isInitSMSSDK = true;
		}
		// Registering only when eventHandler is null stops duplicate registration, which would
		// deliver each result twice.
		if (eventHandler == null) {
			eventHandler = new EventHandler() {
				@Override
				public void afterEvent(int event, int result, Object data) {
					// Moves the SDK callback onto the Handler's thread; event, result and data
					// travel in arg1, arg2 and obj.
					Message msg = new Message();
					msg.arg1 = event;
					msg.arg2 = result;
					msg.obj = data;
					handler.sendMessage(msg);
				}
			};
			SMSSDK.registerEventHandler(eventHandler);
		}
	}

	/**
	 * 提交验证码
	 */
	public void submitVerificationCode(String phoneCode, String phoneNumber, String verificationCode,
			OnValidateVerificationCodeListener onValidateVerificationCodeListener) {
		// Same guard as getVerificationCode, and the verification code must also be non-empty.
		if ((phoneCode != null) && (phoneNumber != null) && (verificationCode != null) && !phoneCode.equals("")
				&& !phoneNumber.equals("") && !verificationCode.equals("")) {
			countryPhoneCode = phoneCode;
			this.phoneNumber = phoneNumber;
			this.onValidateVerificationCodeListener = onValidateVerificationCodeListener;
			SMSSDK.submitVerificationCode(phoneCode, phoneNumber, verificationCode);
		} else {
			if (onValidateVerificationCodeListener != null) {
				onValidateVerificationCodeListener.failValidateVerificationCode(phoneCode, phoneNumber, "验证码不能为空");
			}
		}
	}

	/** 获得验证码结果回调 */
	public interface OnGetVerificationCodeListener {
		/** 智能验证成功，不需要去手机接收验证 */
		public void successSmartVerification(String countryPhoneCode, String phoneNumber, String reason);

		/** 获得验证码失败,原因 */
		public void failGetVerificationCode(String countryPhoneCode, String phoneNumber, String reason);

		/** 跳转到手机验证页，已经获得验证码 */
		public void goToSMSVerification(String countryPhoneCode, String phoneNumber, String reason);
	}

	/** 校验验证码结果回调 */
	public interface OnValidateVerificationCodeListener {

		/** 成功效验验证码 */
		public void successValidateVerificationCode(String countryPhoneCode, String phoneNumber, String reason);

		/** 失败效验验证码 */
		public void failValidateVerificationCode(String countryPhoneCode, String phoneNumber, String reason);
	}

}
