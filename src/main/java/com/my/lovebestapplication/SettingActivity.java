/*
 * Handles the settings screen: splash-ad, ranking and auto-update switches, movie sort mode, cache
 * size and clearing, version check and about. initViews finds the views, attaches change listeners
 * to the three check boxes and one shared click listener to the clickable rows. initData then
 * copies the stored Setting into those widgets, using defaults when none is stored, and shows the
 * app version and cache size. Each save method reads the current Setting from TheApplication,
 * changes one field and writes it back. The update path runs checkNewVersion, then the static
 * showFeatureDialog, showDeleteDialog and downloadApk popups, ending with a download that leads to
 * an install callback. onDestroy cancels every request made under this activity's tag.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.lovebestapplication.listeners.PopupWindows;
import com.my.model.local.Setting;
import com.my.request.AppVersionApi;
import com.my.request.MovieRequests;
import com.my.c.http.TaskRegistry;
import com.my.storage.DeviceInfo;
import com.my.storage.FileUtils;
import com.my.xxpxfa.R;

/**
 * 布局界面-更多设置
 *
 */
public class SettingActivity extends BaseActivity {
	//rootLayout
	RelativeLayout rootLayout;
	//返回按钮
	private ImageView backImage;
	//开关-启动展示首屏广告
	private CheckBox openAdCheckBox;
	//每次启动展示首屏广告
	TextView openAdText;
	//开关-用户详情页显示排行榜
	private CheckBox showRankingCheckBox;
	//用户详情页显示排行榜
	TextView showRankingText;
	//文字-当前占用缓存-xx MB
	TextView cacheUseText;
	//文字-清除缓存
	TextView cacheClearText;
	//布局-初始化
	RelativeLayout initLayout;
	//布局-获取影片方式
	RelativeLayout getMovieWayLayout;
	//分类单屏双屏多屏等一律按时间排序
	TextView getMovieWayText;
	/**
	 * Holds 0 when the stored mode is 0 (time) and 1 for any other stored value (hot); 0 when no
	 * Setting exists.
	 */
	int getWay = 0;
	//开关-自动检测新版本
	private CheckBox autoFindVersionCheckBox;
	//每次启动自动检测新版本
	TextView autoFindVersionText;
	//布局-检测新版本
	RelativeLayout detectionVersionLayout;
	//当前版本:vxx
	private TextView detectionVersionText;
	//布局-关于我们 
	private RelativeLayout aboutUsLayout;
	private View.OnClickListener clickListener;

	private void applyTheme() {
		// One listener handles all six clickable views, so it must tell them apart by the clicked
		// view.
		clickListener = new SettingClickListener(this);
		backImage.setOnClickListener(clickListener);
		cacheClearText.setOnClickListener(clickListener);
		getMovieWayLayout.setOnClickListener(clickListener);
		initLayout.setOnClickListener(clickListener);
		detectionVersionLayout.setOnClickListener(clickListener);
		aboutUsLayout.setOnClickListener(clickListener);
	}

	/**
	 * 保存启动时是否展示首屏广告设置
	 *
	 * @param isOpen 是否展示
	 */
	final void saveOpenAd(boolean isOpen) {
		// With a stored Setting only this field changes; with none, a new Setting is created and
		// every other field keeps its constructor value.
		Setting mySetting = TheApplication.getSettingInfo();
		if (mySetting != null) {
			mySetting.setOpenAd(isOpen);
			TheApplication.saveSettingInfo(mySetting);
		} else {
			mySetting = new Setting();
			mySetting.setOpenAd(isOpen);
			TheApplication.saveSettingInfo(mySetting);
		}
	}

	/**
	 * 保存用户详情页是否显示排行榜设置
	 *
	 * @param isOpen 是否显示
	 */
	final void saveShowRanking(boolean isOpen) {
		// Same read, change one field, save pattern as saveOpenAd, here for the ranking switch.
		Setting mySetting = TheApplication.getSettingInfo();
		if (mySetting != null) {
			mySetting.setShowRanking(isOpen);
			TheApplication.saveSettingInfo(mySetting);
		} else {
			mySetting = new Setting();
			mySetting.setShowRanking(isOpen);
			TheApplication.saveSettingInfo(mySetting);
		}
	}

	/**
	 * 保存获取影片方式设置（0按时间排序，其他按热度排序）
	 *
	 * @param way 设置值
	 */
	final void saveGetMovieWay(int way) {
		Setting mySetting = TheApplication.getSettingInfo();
		if (mySetting != null) {
			// The value is stored as given; initData later treats any non-zero value as hot and
			// sets getWay to 1.
			mySetting.setGetMovieWay(way);
			TheApplication.saveSettingInfo(mySetting);
		} else {
			mySetting = new Setting();
			mySetting.setGetMovieWay(way);
			TheApplication.saveSettingInfo(mySetting);
		}
	}

	/**
	 * 保存启动时是否自动检测新版本设置
	 *
	 * @param isOpen 是否自动检测
	 */
	final void saveAutoDetectVersion(boolean isOpen) {
		// Same pattern again; when no Setting exists, the fresh one records only this switch.
		Setting mySetting = TheApplication.getSettingInfo();
		if (mySetting != null) {
			mySetting.setAutoDetectionVersion(isOpen);
			TheApplication.saveSettingInfo(mySetting);
		} else {
			mySetting = new Setting();
			mySetting.setAutoDetectionVersion(isOpen);
			TheApplication.saveSettingInfo(mySetting);
		}
	}

	final void checkNewVersion(View anchorView) {
		// DialogUtil returns the dialog at index 0 and the toast text at index 1, and both go to
		// the error and success helpers so either can close the dialog.
		Object[] r = DialogUtil.showProgressDialog(this, anchorView);
		final ProgressDialog progressDialog = (ProgressDialog) r[0];
		final String toastString = (String) r[1];

		AppVersionApi.requestLastVersion(requestTag, this, new SettingStringListener(this),
				new SettingUpdateErrorListener(this,toastString, progressDialog, anchorView),
				new SettingVersionCallback(this,toastString, progressDialog, anchorView));
	}

	/**
	 * Static and taking the activity as a parameter, so the helper callbacks can open the update
	 * popup with the version text and download URL.
	 */
	public static void showFeatureDialog(BaseActivity activity, View rootView, View anchorView,
										 final String featureInformation, final String downLoadUrl) {
		PopupWindows.showTipsPopup(activity, rootView, anchorView, 1, new SettingUpdateDialogListener(downLoadUrl,activity,rootView ,anchorView,featureInformation));
	}

	static void showDeleteDialog(BaseActivity activity, View rootView, View anchorView, final String downLoadUrl) {
		// Despite the name, this opens the download popup, whose listener receives the activity
		// and the URL to fetch.
		PopupWindows.showDownloadPopup(activity, rootView, anchorView, 2, new SettingDownloadDialogListener(activity,downLoadUrl));
	}

	static void downloadApk(BaseActivity activity, String downloadUrl, ProgressBar dialogProgressBar, TextView dialogProgressText, PopupWindow popupWindow) {
		// The local file path is derived from the URL; a null path means no download is started.
		String downloadPath = FileUtils.getDownloadPath(downloadUrl);
		if (downloadPath != null) {
			// Progress updates the popup's bar and text, an error dismisses the popup, and success
			// hands the same downloadPath to the install callback.
			MovieRequests.downloadFile(activity.requestTag, activity, downloadUrl, downloadPath, new DownloadProgressListener2(dialogProgressBar, dialogProgressText),
					new NoOpStringListener(), new PopupDismissErrorListener(popupWindow), new ApkInstallCallback(activity,popupWindow,downloadPath));
		} else {
			// Without a path the popup is simply closed, so the user is not left with an empty
			// progress dialog.
			popupWindow.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		runInitSteps();
	}

	@Override
	protected void initHandler() {
		//ignore
	}

	@Override
	protected void initViews() {
		rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
		backImage = (ImageView) findViewById(R.id.imageViewBack);
		openAdCheckBox = (CheckBox) findViewById(R.id.checkBoxOpenAd);
		openAdText = (TextView) findViewById(R.id.textViewOpenAdContent);
		showRankingCheckBox = (CheckBox) findViewById(R.id.checkBoxShowRanking);
		showRankingText = (TextView) findViewById(R.id.textViewShowRankingContent);
		cacheUseText = (TextView) findViewById(R.id.textViewCacheUseContent);
		cacheClearText = (TextView) findViewById(R.id.textViewCacheUseClear);
		initLayout = (RelativeLayout) findViewById(R.id.relativeLayoutInit);
		getMovieWayLayout = (RelativeLayout) findViewById(R.id.relativeLayoutGetMovieAllWay);
		getMovieWayText = (TextView) findViewById(R.id.textViewGetMovieAllWayContent);
		autoFindVersionCheckBox = (CheckBox) findViewById(R.id.checkBoxAutoFindNewVersion);
		autoFindVersionText = (TextView) findViewById(R.id.textViewAutoFindNewVersionContent);
		detectionVersionLayout = (RelativeLayout) findViewById(R.id.relativeLayoutDetectionVersion);
		detectionVersionText = (TextView) findViewById(R.id.textViewDetectionVersionContent);
		aboutUsLayout = (RelativeLayout) findViewById(R.id.relativeLayoutAboutUs);

		// These are attached before initData runs, so its setChecked calls invoke them whenever a
		// box changes from its layout state.
		openAdCheckBox.setOnCheckedChangeListener(new SplashAdSwitchListener(this));
		showRankingCheckBox.setOnCheckedChangeListener(new SettingRankSwitchListener(this));
		autoFindVersionCheckBox.setOnCheckedChangeListener(new SettingAutoUpdateSwitchListener(this));

		applyTheme();
	}

	@Override
	protected void initData() {
		Setting mySetting = TheApplication.getSettingInfo();
		// With no stored Setting all three switches show as on and the sort mode as time.
		if (mySetting != null) {
			if (mySetting.isOpenAd()) {
				openAdCheckBox.setChecked(true);
				openAdText.setText("每次启动展示首屏广告");
			} else {
				openAdCheckBox.setChecked(false);
				openAdText.setText("每次启动不展示首屏广告");
			}
			if (mySetting.isShowRanking()) {
				showRankingCheckBox.setChecked(true);
				showRankingText.setText("用户详情页显示排行榜");
			} else {
				showRankingCheckBox.setChecked(false);
				showRankingText.setText("用户详情页不显示排行榜");
			}
			// Only 0 means time; any other stored value, such as 2, shows the hot text and sets
			// getWay to 1.
			if (mySetting.getGetMovieWay() == 0) {
				getWay = 0;
				getMovieWayText.setText("分类单屏双屏多屏等一律按时间排序");
			} else {
				getWay = 1;
				getMovieWayText.setText("分类单屏双屏多屏等一律按热度排序");
			}
			if (mySetting.isAutoDetectionVersion()) {
				autoFindVersionCheckBox.setChecked(true);
				autoFindVersionText.setText("每次启动自动检测新版本");
			} else {
				autoFindVersionCheckBox.setChecked(false);
				autoFindVersionText.setText("每次启动不自动检测新版本");
			}
		} else {
			openAdCheckBox.setChecked(true);
			openAdText.setText("每次启动展示首屏广告");
			showRankingCheckBox.setChecked(true);
			showRankingText.setText("用户详情页显示排行榜");
			getWay = 0;
			getMovieWayText.setText("分类单屏双屏多屏等一律按时间排序");
			autoFindVersionCheckBox.setChecked(true);
			autoFindVersionText.setText("每次启动自动检测新版本");
		}
		String versionName = DeviceInfo.getVersionName(this);
		detectionVersionText.setText("当前版本:v" + versionName);

		// The size covers the download directory, where downloadApk also writes its files.
		Long cacheSize = FileUtils.getFolderSize(FileUtils.getDownloadDirectory());
		// An empty cache disables the clear action; otherwise the clear text stays as laid out and
		// the size is shown formatted.
		if (cacheSize == 0) {
			cacheUseText.setText("当前占用缓存0MB");
			cacheClearText.setText("无需清理");
			cacheClearText.setEnabled(false);
		} else {
			String sizeString = FileUtils.formatFileSize(cacheSize);
			cacheUseText.setText("当前占用缓存" + sizeString);
		}
	}

	@Override
	protected void loadData() {
		//ignore
	}

	@Override
	protected void initListeners() {
		//ignore
	}

	@Override
	protected void onDestroy() {
		// Cancels everything under this activity's requestTag, including a version check or APK
		// download started here, before the base teardown.
		TaskRegistry.getInstance().cancelAll(requestTag);
		super.onDestroy();
	}

	@Override
	protected void goBack() {
		super.goBack();
		// Finishing after the base goBack removes the settings screen from the back stack.
		finish();
	}
}
