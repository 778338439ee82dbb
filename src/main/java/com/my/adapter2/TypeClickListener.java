/*
 * Opens the category screen for one movie type when tapped. It passes "movieType_id" and
 * "movieType_name" as extras and starts from the activity field of the MovieTypeAdapter it was
 * given.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.TypeActivity;

class TypeClickListener implements View.OnClickListener{

	final MovieTypeAdapter adapter;
	final String typeId;
	final String typeName;
	
	TypeClickListener(MovieTypeAdapter adapter, String typeId, String typeName){
		this.adapter = adapter;
		this.typeId = typeId;
		this.typeName = typeName;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.activity, TypeActivity.class);
        intent.putExtra("movieType_id", typeId);
        intent.putExtra("movieType_name", typeName);
		this.adapter.activity.startActivity(intent);
	}

}
