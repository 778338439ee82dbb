/*
 * Routes clicks on the about-us screen by view id: the back image calls goBack, the download-URL
 * text opens a view intent, and any other id is ignored.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.my.xxpxfa.R;

/**
 * 关于我们页面点击事件：返回、打开下载地址
 */
class AboutUsClickListener implements View.OnClickListener {

	final AboutUsActivity activity;
	
	AboutUsClickListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageViewBack:
			activity.goBack();
			break;
		case R.id.textViewDownloadApkUrl:
			Intent intent = new Intent();       
            // The link is read from the text view's current text at click time, not from a stored
            // field.
            intent.setData(Uri.parse(activity.downloadUrlText.getText().toString()));       
            intent.setAction(Intent.ACTION_VIEW); 
			activity.startActivity(intent); 
			break;
		default:
			break;
		}
	}
	
}
