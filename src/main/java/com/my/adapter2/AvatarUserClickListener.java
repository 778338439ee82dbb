/*
 * Opens the other-user information screen for the uploader whose id it holds, passing it as the
 * "user_id" extra, launched from the AvatarMovieAdapter's activity.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class AvatarUserClickListener implements View.OnClickListener{

	final AvatarMovieAdapter adapter;
	final String userId;
	
	AvatarUserClickListener(AvatarMovieAdapter adapter, String userId){
		this.adapter = adapter;
		this.userId = userId;
	}
	
	public void onClick(View view) {
		Intent intent = new Intent(this.adapter.activity,
        		OtherUserInformationActivity.class);
        intent.putExtra("user_id", userId);
        this.adapter.activity.startActivity(intent);
	}

}
