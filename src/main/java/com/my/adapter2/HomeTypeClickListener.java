/*
 * Opens the category screen for one movie type when the go-to-look button is tapped. It passes the
 * type's id and name as "movieType_id" and "movieType_name", launched from the HomeAdapter's
 * activity.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.TypeActivity;

class HomeTypeClickListener implements View.OnClickListener{

	final HomeAdapter adapter;
	final String typeId;
	final String typeName;
	
	HomeTypeClickListener(HomeAdapter adapter, String typeId, String typeName){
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
