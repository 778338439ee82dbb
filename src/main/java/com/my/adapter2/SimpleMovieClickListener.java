/*
 * Starts the details screen for one movie when its preview is tapped. The id and name travel as
 * "movie_id" and "movie_name" extras, launched from the activity of the SimpleMovieAdapter that
 * made this listener.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.LookDetailsActivity;

class SimpleMovieClickListener implements View.OnClickListener{
	
	final SimpleMovieAdapter adapter;
	final String movieId;
	final String movieName;

	SimpleMovieClickListener(
			SimpleMovieAdapter adapter, String movieId, String movieName){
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
