/*
 * Opens OtherUserInformationActivity for one fan, passing the id as the "user_id" extra, then
 * finishes the fan list's activity so pressing back does not return to it.
 */
package com.my.adapter;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class FansUserClickListener implements View.OnClickListener {
    final FansUserListAdapter adapter;
    final String userId;

    FansUserClickListener(FansUserListAdapter anAdapter, String userId){
        this.adapter = anAdapter;
        this.userId = userId;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, OtherUserInformationActivity.class);
        intent.putExtra("user_id",this.userId);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }
}
