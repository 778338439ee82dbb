/*
 * Opens LookDetailsActivity for one downloaded movie, passing its id and name as the "movie_id"
 * and "movie_name" extras; the adapter serves to reach its activity as the Intent's context and
 * the launcher.
 */
package com.my.adapter;

import android.content.Intent;
import android.view.View;

import com.my.lovebestapplication.LookDetailsActivity;

class DownloadClickListener implements View.OnClickListener{
    final DownloadAdapter adapter;
    final String movieId;
    final String movieName;
    DownloadClickListener(DownloadAdapter anAdapter,String aMovieId,String aMovieName){
        this.adapter=anAdapter;
        this.movieId = aMovieId;
        this.movieName = aMovieName;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.activity, LookDetailsActivity.class);
        intent.putExtra("movie_id",movieId);
        intent.putExtra("movie_name",movieName);
        adapter.activity.startActivity(intent);
    }
}
