/*
 * Shows a blocking progress dialog and closes it again, keeping the button that started the work
 * disabled in between. showProgressDialog disables the button, shows the dialog, registers it with
 * the activity under a unique tag and returns the dialog and tag. finishProgress takes those two
 * values back, dismisses the dialog, removes the registration and re-enables the button.
 */
package com.my.lovebestapplication.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.my.lovebestapplication.BaseActivity;
import com.my.lovebestapplication.TheApplication;
import com.my.storage.UniqueIdGenerator;

/**
 * 描述：对话框工具类
 */
public class DialogUtil {


	/**
	 * 关闭指定加载框后的一些细节处理
	 * 
	 * @param activity
	 * @param key
	 * @param pDialog
	 * @param btnId
	 */
	public static void finishProgress(BaseActivity activity, String key, ProgressDialog pDialog, View btnId) {
		if (pDialog != null){
			pDialog.dismiss();
		}

		// The key is removed even when the dialog is null. The activity must not be null here,
		// because this call is unconditional.
		activity.removeDialog(key);
		//重现恢复相关按钮可点击状能
		if(btnId != null) {
			btnId.setEnabled(true);
		}
	}

	/**
	 * 显示等待对话框
	 * @param activity
	 * @param btnId
	 * @return
	 */
	public static Object[] showProgressDialog(BaseActivity activity, final View btnId) {
		ProgressDialog pDialog = null;
		if (btnId != null) {
			// The button is disabled before the dialog appears, to block repeated taps while the
			// dialog opens.
			btnId.setEnabled(false);
		}

		if (activity != null) {
			// 随机选取一条加载提示语
			if (TheApplication.loadingMessages != null && TheApplication.loadingMessages.length > 0) {
				// Picks a random message. length times random is in the range 0 to length and the
				// cast floors it; for example, 3 × 0.99 = 2.97 becomes index 2.
				pDialog =
						ProgressDialog.show(activity, null, TheApplication.loadingMessages[(int)
								(TheApplication.loadingMessages.length * Math.random())],false,false);
			}else{
				pDialog = ProgressDialog.show(activity, null, "正在尝试买通服务器......", false, false);
			}
		}

		// Each call gets its own tag, so several dialogs can be open and tracked separately.
		String tag ="progressDialogKey" + UniqueIdGenerator.generate();

		if(activity != null) {
			activity.addDialog(tag, pDialog);
		}
		// Returns the dialog and the tag in that order. The dialog is null when the activity is
		// null, and callers cast the elements back.
		return new Object[]{pDialog,tag};
	}

}
