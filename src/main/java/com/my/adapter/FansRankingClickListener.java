/*
 * Opens OtherUserInformationActivity for one user id, passed as the "user_id" extra, then finishes
 * the hosting activity so the ranking screen leaves the back stack instead of being returned to.
 */
package com.my.adapter;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.OtherUserInformationActivity;

class  FansRankingClickListener implements View.OnClickListener{
    final FansRankingAdapter adapter;
    final String userId;
    FansRankingClickListener(FansRankingAdapter anAdapter,String userId){
        this.adapter = anAdapter;
        this.userId = userId;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, OtherUserInformationActivity.class);
        intent.putExtra("user_id", this.userId);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }
}
