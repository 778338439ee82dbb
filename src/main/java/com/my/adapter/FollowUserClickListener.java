/*
 * Opens OtherUserInformationActivity for a followed user, passing the target id as the "user_id"
 * extra, and uses the activity's applyTheme() value to decide whether to finish the follow list.
 */
package com.my.adapter;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class FollowUserClickListener implements View.OnClickListener {
    final FollowUserListAdapter adapter;
    final String targetId;
    FollowUserClickListener(FollowUserListAdapter anAdapter , String targetId){
        this.adapter = anAdapter;
        this.targetId = targetId;

    }
    @Override
    public void onClick(View view) {

        Intent intent = new Intent(this.adapter.activity, OtherUserInformationActivity.class);
        intent.putExtra("user_id", this.targetId);
        this.adapter.activity.startActivity(intent);

        // Keep the follow list open when it was started from the main activity.
        if(this.adapter.activity.applyTheme() != null && !this.adapter.activity.applyTheme().equals("from_mainActivity")) {
            // When applyTheme() returns null the list also stays open; any other value finishes
            // it.
            this.adapter.activity.finish();
        }

    }
}
