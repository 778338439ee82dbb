/*
 * Starts the details screen for one movie when tapped, passing its id and name as the "movie_id"
 * and "movie_name" extras, launched from the activity of the MovieAdapter that created it.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.LookDetailsActivity;

class MovieClickListener implements View.OnClickListener{

	final MovieAdapter adapter;
	final String movieId;
	final String movieName;
	
	MovieClickListener(MovieAdapter adapter, String movieId, String movieName){
		this.adapter = adapter;
		this.movieId = movieId;
		this.movieName = movieName;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.activity,
        		LookDetailsActivity.class);
        intent.putExtra("movie_id", movieId);
        intent.putExtra("movie_name", movieName);
        this.adapter.activity.startActivity(intent);
	}

}
