/*
 * Unwraps the movies list from a JSON response by parsing into this model; the inherited error and
 * result fields are discarded after parsing.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * TypeActivity_GetMoviesNextForMovieType_GsonModel
 *
 */
public class TypeMoviesNextGsonModel extends BaseGsonModel {
	private List<Movie> movies;

	/**
	 * Each of null input, a caught Gson exception, and JSON with no movies key results in null, so
	 * callers cannot tell them apart.
	 */
	public static List<Movie> getMoviesFromGsonModel(String dataString){
		TypeMoviesNextGsonModel typeActivity_GetMoviesNextForMovieType_GsonModel=null;
		if (dataString!=null) {
			try {
				typeActivity_GetMoviesNextForMovieType_GsonModel=new Gson().fromJson(dataString,TypeMoviesNextGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return typeActivity_GetMoviesNextForMovieType_GsonModel==null?null:typeActivity_GetMoviesNextForMovieType_GsonModel.getMovies();
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "TypeActivity_GetMoviesNextForMovieType_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
