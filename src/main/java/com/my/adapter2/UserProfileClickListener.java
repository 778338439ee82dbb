/*
 * Opens another user's profile on click for HomeAdapter rows. It puts the captured id under
 * "user_id" and starts the screen from the adapter's activity field, read at click time.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class UserProfileClickListener implements View.OnClickListener {

    final HomeAdapter adapter;
    final String userId;

    UserProfileClickListener(HomeAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, OtherUserInformationActivity.class);
        intent.putExtra("user_id", userId);
        adapter.activity.startActivity(intent);
    }
}
