/*
 * Starts the details screen for one movie when tapped, handing over "movie_id" and "movie_name"
 * extras and launching from the activity of the UserMovieAdapter that built it.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.LookDetailsActivity;

class UserMovieClickListener implements View.OnClickListener{
	
	final UserMovieAdapter adapter;
	final String movieId;
	final String movieName;

	UserMovieClickListener(
				UserMovieAdapter adapter, String movieId, String movieName){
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
