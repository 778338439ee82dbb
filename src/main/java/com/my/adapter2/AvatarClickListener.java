/*
 * Opens the other-user information screen for one user id when the clicked view is tapped,
 * starting it from the activity held by the MovieAdapter that created this listener.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class AvatarClickListener implements View.OnClickListener{

	final MovieAdapter adapter;
	final String userId;
	
	AvatarClickListener(MovieAdapter adapter, String userId){
		this.adapter = adapter;
		this.userId = userId;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.activity,
        		OtherUserInformationActivity.class);
        intent.putExtra("user_id", userId);
        this.adapter.activity.startActivity(intent);
	}

}
