/*
 * Opens another user's profile when an avatar in MovieGridAltAdapter is clicked. It passes the
 * uploader id captured at bind time as the "user_id" extra and launches from the adapter's
 * activity.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class AltUserProfileClickListener implements View.OnClickListener {

    final MovieGridAltAdapter adapter;
    final String userId;

    AltUserProfileClickListener(MovieGridAltAdapter adapter, String userId) {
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
