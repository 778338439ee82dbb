/*
 * Parses the recommendation response into three lists: the specifys, the movies grouped per
 * category as MovieTypeMovies, and a flat movie list. It returns the whole model so callers can
 * read each part.
 */
package com.my.model2;

import com.my.model.Movie;
import com.my.model.Specify;

import java.util.List;

public class RecommendMoviesModel extends BaseGsonModel {
    private List<Specify> specifys;
    private List<MovieTypeMovies> movieTypeMovies;
    private List<Movie> movies;

    /**
     * Unlike the sibling parsers, this returns the model itself rather than one list. Null means
     * the response was null or Gson threw; in that case the exception is printed and swallowed.
     */
    public static RecommendMoviesModel getMainActivity_Fragment_YouPai_GetMoviesInitForRecommend_GsonModel(String response){
        RecommendMoviesModel model = null;
        if(response!=null){
            try {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                model = gson.fromJson(response, RecommendMoviesModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return model;
    }

    public List<MovieTypeMovies> getMovieTypeMovies() {
        return movieTypeMovies;
    }

    public List<Specify> getSpecifys() {
        return specifys;
    }

    @Override
    public String toString() {
        return "MainActivity_Fragment_Recommend_GetMoviesInitForRecommend_GsonModel{" +
                "specifys=" + specifys +
                ", movieTypeMovies=" + movieTypeMovies +
                ", movies=" + movies +
                '}';
    }
}
