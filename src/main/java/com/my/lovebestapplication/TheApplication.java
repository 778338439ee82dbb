/*
 * Keeps the logged-in user and the app settings in static fields, loading each lazily from a JSON
 * file through Gson and writing the file whenever a new value is saved, plus small helpers for
 * screen size, toasts, logging and a main-thread check. The cache getters and savers and
 * clearUserInfo call checkMainThread first, so these static fields are only touched from the main
 * thread. loginIfSaved reuses the cached user to log in again by id, and onCreate hands startup
 * work to AppInitializer.
 */
package com.my.lovebestapplication;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.my.model.UserInfo;
import com.my.model.local.Setting;
import com.my.request.LoginApi2;
import com.my.storage.AppInitializer;
import com.my.storage.DeviceInfo;
import com.my.storage.FileUtils;
import com.my.xxpxfa.R;

public class TheApplication extends android.app.Application {
	public static final String[] loadingMessages = new String[]{"正在给服务器使眼色......", "正在尝试买通服务器......", "正在跟服务器讨价还价......", "正在往服务器口袋塞毛爷爷......", "正在跟服务器探讨人生......", "正在跟服务器玩摇一摇......", "正在跟服务器商讨怎么偷地瓜......", "正在羞辱服务器......"};
	private static UserInfo userInfo;
	private static Setting settingInfo;

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getRecyclerSpace(BaseActivity activity) {
		// API 21 and up uses one spacing dimension, older versions another; getDimension returns
		// pixels as a float, truncated here to int.
		return (Build.VERSION.SDK_INT >= 21) ?
				(int) (activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_space)) :
				(int) (activity.getResources().getDimension(R.dimen.activity_main_fragment_recyclerView_space_beforeLollipop));
	}

	public static void checkMainThread() {
		// Throws rather than returning a flag, so a call off the main thread fails at once.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("必须在主线程执行该方法");
		}
	}

	public static void loginIfSaved(Application application) {
		UserInfo userInfo = getUserInfo(application);
		// Does nothing without a saved user; otherwise logs in again with the stored id, password
		// and this device's id, passing EmptyStringResponseListener, EmptyErrorListener and an
		// ApplicationResultCallback for the result.
		if (userInfo != null)
			LoginApi2.loginById("TheApplication", application,
					userInfo.get_id(), userInfo.getPassword(),
					DeviceInfo.getDeviceId(), new EmptyStringResponseListener(),
					new EmptyErrorListener(),
					new ApplicationResultCallback(application));
	}

	public static void saveUserInfo(Context context, UserInfo newUserInfo) {
		checkMainThread();

		// A null argument is ignored and the cached user stays as it was.
		if (newUserInfo != null) {
			// The cache is updated before serialising, so it changes even when the JSON cannot be
			// built and the file is left unwritten.
			userInfo = newUserInfo;

			String jsonString = null;

			try {
				jsonString = new Gson().toJson(newUserInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (jsonString != null) {
				FileUtils.writeCacheFile(context, "user.txt", jsonString, 1);
			}
		}
	}

	public static void showToast(Context context, String text) {
		// Uses the application context so the toast holds no reference to the passed context.
		Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
	}

	public static void saveSettingInfo(Setting newSettingInfo) {
		checkMainThread();

		if (newSettingInfo != null) {
			// Same order as saveUserInfo: memory first, file only when serialisation succeeded.
			settingInfo = newSettingInfo;

			String jsonString = null;

			try {
				jsonString = new Gson().toJson(newSettingInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (jsonString != null) {
				FileUtils.writeSettingFile("setting.txt", jsonString, 1);
			}
		}
	}

	public static void logError(String message) {
		if (message != null)
			Log.e("SystemError", message);
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static Setting getSettingInfo() {
		checkMainThread();

		// Reads setting.txt only while nothing is cached; a missing file or unparsable JSON leaves
		// null, and the next call tries the file again.
		if (settingInfo == null) {
			String jsonString = FileUtils.readSettingFile("setting.txt", 1);
			if (jsonString != null) {
				try {
					settingInfo = new Gson().fromJson(jsonString, Setting.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return settingInfo;
	}

	/**
	 * Loads setting.txt, or saves a default Setting when there is none. Runs after the permission
	 * step, as the file is on external storage.
	 */
	public static void initSetting(Application application) {
		if (getSettingInfo() == null) {
			saveSettingInfo(new Setting());
		}
	}

	public static UserInfo getUserInfo(Context context) {
		checkMainThread();

		if (userInfo == null) {
			String jsonString = FileUtils.readCacheFile(context, "user.txt", 1);
			if (jsonString != null) {
				try {
					userInfo = new Gson().fromJson(jsonString, UserInfo.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return userInfo;
	}

	public static void clearUserInfo(Context context) {
		checkMainThread();

		// The file goes before the cache, so getUserInfo, which rereads the file whenever the
		// cache is null, does not reload the old user.
		FileUtils.deleteCacheFile(context, "user.txt");
		userInfo = null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		AppInitializer.init(TheApplication.this);
	}
}
