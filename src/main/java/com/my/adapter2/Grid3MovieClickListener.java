/*
 * Opens the movie details screen when a MovieGrid3Adapter cell is clicked. It starts the screen
 * from the adapter's activity and passes the movie id and name captured at bind time as the
 * "movie_id" and "movie_name" extras.
 */
package com.my.adapter2;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.LookDetailsActivity;

class Grid3MovieClickListener implements View.OnClickListener {

    final MovieGrid3Adapter adapter;
    final String movieId;
    final String movieName;

    Grid3MovieClickListener(MovieGrid3Adapter adapter, String movieId, String movieName) {
        this.adapter = adapter;
        this.movieId = movieId;
        this.movieName = movieName;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, LookDetailsActivity.class);
        intent.putExtra("movie_id", movieId);
        intent.putExtra("movie_name", movieName);
        adapter.activity.startActivity(intent);
    }
}
