/*
 * Holds one movie category together with the movies listed under it. It has no setters or
 * constructor, so Gson fills the private fields by reflection when a RecommendMoviesModel response
 * is parsed. Only the id, name, download URL and movie list have getters; the type, child count
 * and sort values are read into fields but appear only in toString.
 */
package com.my.model2;

import com.my.model.Movie;

import java.util.List;

public class MovieTypeMovies {
    private String movieType_id;
    private String movieType_name;
    private String movieType_type;
    private String movieType_downloadUrl;
    private long movieType_childCount;
    private long movieType_sort;

    private List<Movie> movies;


    public String getMovieType_downloadUrl() {
        return movieType_downloadUrl;
    }

    public String getMovieType_id() {
        return movieType_id;
    }

    public String getMovieType_name() {
        return movieType_name;
    }


    public List<Movie> getMovies() {
        return movies;
    }

    @Override
    public String toString() {
        return "MovieTypeMovies{" +
                "movieType_id='" + movieType_id + '\'' +
                ", movieType_name='" + movieType_name + '\'' +
                ", movieType_type='" + movieType_type + '\'' +
                ", movieType_downloadUrl='" + movieType_downloadUrl + '\'' +
                ", movieType_childCount=" + movieType_childCount +
                ", movieType_sort=" + movieType_sort +
                ", movies=" + movies +
                '}';
    }

}
