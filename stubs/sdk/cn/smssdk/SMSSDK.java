// Stands in for the SMS SDK (cn.smssdk.SMSSDK), which can't be had. getVerificationCode makes a
// code, writes it to the log as the phone would show it, and reports it sent;
// submitVerificationCode accepts that code for that number and refuses any other.
package cn.smssdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class SMSSDK {
	private static final ArrayList<EventHandler> handlers = new ArrayList<EventHandler>();
	private static final HashMap<String, String> codes = new HashMap<String, String>();
	private static final Random random = new Random();

	/**
	 * Here the app key, secret and contacts flag are ignored and nothing is set up. The real SDK's
	 * initSDK uses the key and secret to register the app with its service.
	 */
	public static void initSDK(Context context, String appKey, String appSecret, boolean warnOnReadContact) {
	}

	public static synchronized void registerEventHandler(EventHandler handler) {
		handlers.add(handler);
	}

	public static synchronized void unregisterEventHandler(EventHandler handler) {
		handlers.remove(handler);
	}

	/**
	 * No smart verification here: the answer is always "code sent" (Boolean.FALSE).
	 */
	public static void getVerificationCode(String country, String phone) {
		String code = String.valueOf(1000 + random.nextInt(9000));
		synchronized (SMSSDK.class) {
			codes.put(country + "|" + phone, code);
		}
		Log.i("SMSSDK", "+" + country + " " + phone + " 收到短信: 您的验证码是" + code + ",请勿泄露。");
		afterEvent(2, -1, Boolean.FALSE);
	}

	public static void submitVerificationCode(String country, String phone, String code) {
		String sent;
		synchronized (SMSSDK.class) {
			sent = codes.get(country + "|" + phone);
		}
		if (sent != null && sent.equals(code)) {
			afterEvent(3, -1, null);
		} else {
			afterEvent(3, 0, new Throwable("{\"detail\":\"验证码错误\"}"));
		}
	}

	/**
	 * Called on the caller's thread; SmsSdkManager's handler hands the event on to the thread that
	 * created it (the main thread), so listeners run when that looper next runs.
	 */
	private static void afterEvent(int event, int result, Object data) {
		ArrayList<EventHandler> targets;
		synchronized (SMSSDK.class) {
			targets = new ArrayList<EventHandler>(handlers);
		}
		for (EventHandler handler : targets) {
			handler.afterEvent(event, result, data);
		}
	}
}
