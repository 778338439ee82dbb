/*
 * Opens the other-user information screen for one uploader id, passed as the "user_id" extra,
 * starting it from the activity of the UserMovieAdapter that created it.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class UserAvatarClickListener implements View.OnClickListener{

	final UserMovieAdapter adapter;
	final String userId;
	
	UserAvatarClickListener(UserMovieAdapter adapter, String userId){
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
