/*
 * Extracts a movies list from a JSON response. With no BaseGsonModel parent, error and result keys
 * in the response are ignored.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * OtherUserDetailsActivity_GetMoviesNextForUser_GsonModel
 *
 */
public class OtherUserMoviesNextGsonModel {
	private List<Movie> movies;

	/**
	 * Gives null on null input, malformed JSON, or a missing movies key, and an empty list when
	 * the array is empty.
	 */
	public static List<Movie> getMoviesFromGsonModel(String dataString){
		OtherUserMoviesNextGsonModel otherUserDetails_GetMoviesNextForUser_GsonModel=null;
		if (dataString!=null) {
			try {
				otherUserDetails_GetMoviesNextForUser_GsonModel=new Gson().fromJson(dataString,OtherUserMoviesNextGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return otherUserDetails_GetMoviesNextForUser_GsonModel==null?null:otherUserDetails_GetMoviesNextForUser_GsonModel.getMovies();
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "OtherUserDetailsActivity_GetMoviesNextForUser_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
