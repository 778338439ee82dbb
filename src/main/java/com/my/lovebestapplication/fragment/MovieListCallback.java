/*
 * Flattens a RecommendMoviesModel into one list of ViewItems for RecommendFragment and passes it
 * to showList. A null model or an error message produces a toast and showList(null).
 */
package com.my.lovebestapplication.fragment;

import com.my.lovebestapplication.TheApplication;
import com.my.model.Movie;
import com.my.model2.MovieTypeMovies;
import com.my.model2.RecommendMoviesModel;
import com.my.model2.ResultCallback;
import com.my.recyclerviewlibrary.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

class MovieListCallback implements ResultCallback {
    final RecommendFragment owner;

    MovieListCallback(RecommendFragment owner){
        this.owner = owner;
    }

    @Override
    public void haveData(Object object) {
        RecommendMoviesModel model = (RecommendMoviesModel) object;
        if(model != null){
            // Order: one item tagged 1 holding getSpecifys(), then for each MovieTypeMovies an
            // item tagged 3 followed by one item tagged 2 per movie.
            List<ViewItem> list = new ArrayList<>();
            //添加顶部数据
            list.add(new ViewItem(1, model.getSpecifys()));
            List<MovieTypeMovies> movieTypeMoviess = model
                    .getMovieTypeMovies();
            // Example: two groups with 3 and 2 movies give 1 + (1 + 3) + (1 + 2) = 8 items. A null
            // group list leaves only the first item.
            if (movieTypeMoviess != null) {
                for (int i = 0; i < movieTypeMoviess.size(); i++) {
                    MovieTypeMovies movieTypeMovies = movieTypeMoviess
                            .get(i);
                    // A null group is still added as an item tagged 3; it just contributes no
                    // movies.
                    list.add(new ViewItem(3, movieTypeMovies));
                    if (movieTypeMovies != null) {
                        List<Movie> movies = movieTypeMovies
                                .getMovies();
                        if (movies != null) {
                            for (int j = 0; j < movies.size(); j++) {
                                list.add(new ViewItem(2, movies.get(j)));
                            }
                        }
                    }
                }
            }
            owner.showList(list);
        }else{
            TheApplication.showToast(owner.getBaseActivity(),"与服务器通信异常,请检查是否有新版本!");
            owner.showList(null);
        }
    }

    @Override
    public void haveHttpDataError(String errorMessage) {
        TheApplication.showToast(owner.getBaseActivity(), errorMessage);
        owner.showList(null);
    }

    @Override
    public void haveResult(String result) {
        TheApplication.showToast(owner.getBaseActivity(), result);
        owner.showList(null);
    }
}
