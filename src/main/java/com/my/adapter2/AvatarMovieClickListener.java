/*
 * Starts the details screen for one movie when tapped. The movie's id and name go in as the
 * "movie_id" and "movie_name" extras, and the screen is launched from the activity of the
 * AvatarMovieAdapter that built this listener.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.LookDetailsActivity;

class AvatarMovieClickListener implements View.OnClickListener{
	
	final AvatarMovieAdapter adapter;
	final String movieId;
	final String movieName;

	AvatarMovieClickListener(
			AvatarMovieAdapter adapter, String movieId, String movieName){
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
