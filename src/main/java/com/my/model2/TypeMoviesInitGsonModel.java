/*
 * Parses a JSON response into this model and returns only the movies list, leaving the inherited
 * error and result fields unread by the caller.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * TypeActivity_GetMoviesInitForMovieType_GsonModel
 *
 */
public class TypeMoviesInitGsonModel extends BaseGsonModel {
	private List<Movie> movies;

	/**
	 * Null input, malformed JSON (the stack trace is printed), or an absent movies key produce
	 * null; an empty JSON array produces an empty list.
	 */
	public static List<Movie> getMoviesFromGsonModel(String dataString){
		TypeMoviesInitGsonModel typeActivity_GetMoviesInitForMovieType_GsonModel=null;
		if (dataString!=null) {
			try {
				typeActivity_GetMoviesInitForMovieType_GsonModel=new Gson().fromJson(dataString,TypeMoviesInitGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return typeActivity_GetMoviesInitForMovieType_GsonModel==null?null:typeActivity_GetMoviesInitForMovieType_GsonModel.getMovies();
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "TypeActivity_GetMoviesInitForMovieType_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
