/*
 * Opens OtherUserInformationActivity for a ranked user, passing the id under the extra key
 * user_id, then finishes the ranking activity, so back navigation does not return to the ranking
 * screen.
 */
package com.my.adapter;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class GoldRankingClickListener implements View.OnClickListener {
	final GoldRankingAdapter adapter;
	final String userId;
	
	GoldRankingClickListener(GoldRankingAdapter adapter, String user_id) {
		this.adapter = adapter;
		userId = user_id;
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent(adapter.activity, OtherUserInformationActivity.class);
		it.putExtra("user_id", userId);
		adapter.activity.startActivity(it);
    	adapter.activity.finish();
	}
}
