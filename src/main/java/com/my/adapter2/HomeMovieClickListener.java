/*
 * Starts the details screen for one movie when its preview is tapped. It passes "movie_id" and
 * "movie_name" as extras and launches from the activity of the HomeAdapter that created this
 * listener.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.LookDetailsActivity;

class HomeMovieClickListener implements View.OnClickListener{

	final HomeAdapter adapter;
	final String movieId;
	final String movieName;
	
	HomeMovieClickListener(HomeAdapter adapter, String movieId, String movieName){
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
