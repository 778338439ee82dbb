/*
 * Handler for the details screen: message 0 carries a wallpaper path in obj, which goes to
 * setWallpaperStream before a success toast; other codes go straight to the base handler.
 */
package com.my.lovebestapplication;

import android.os.Handler;
import android.os.Message;

class WallpaperHandler extends Handler {

	private final LookDetailsActivity activity;

	WallpaperHandler(LookDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

			case 0:

				final String wallpaperPath = (String) msg.obj;

				activity.setWallpaperStream(wallpaperPath);

				TheApplication.showToast(activity, "壁纸设置成功");

				break;
		}

		super.handleMessage(msg);
	}

}
