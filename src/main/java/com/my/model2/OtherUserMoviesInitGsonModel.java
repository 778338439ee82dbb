/*
 * Parses a JSON response into a movies list. The class does not extend BaseGsonModel, so Gson
 * reads only the movies key and ignores error or result keys.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * OtherUserDetailsActivity_GetMoviesInitForUser_GsonModel
 *
 */
public class OtherUserMoviesInitGsonModel {
	private List<Movie> movies;

	/**
	 * Null results cover null input, a caught and printed parse exception, and JSON without a
	 * movies key.
	 */
	public static List<Movie> getMoviesFromGsonModel(String dataString){
		OtherUserMoviesInitGsonModel otherUserDetails_GetMoviesInitForUser_GsonModel=null;
		if (dataString!=null) {
			try {
				otherUserDetails_GetMoviesInitForUser_GsonModel=new Gson().fromJson(dataString,OtherUserMoviesInitGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return otherUserDetails_GetMoviesInitForUser_GsonModel==null?null:otherUserDetails_GetMoviesInitForUser_GsonModel.getMovies();
	}

	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "OtherUserDetailsActivity_GetMoviesInitForUser_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
