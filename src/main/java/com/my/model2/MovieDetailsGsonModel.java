/*
 * Parses a JSON response carrying one movie and an isCollection value, and returns the whole model
 * so both, plus the inherited error fields, reach the caller.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

/**
 * LookDetailsActivity_GetMovieByIdWithAddClickCounts_GsonModel
 *
 */
public class MovieDetailsGsonModel extends BaseGsonModel {
	private Movie movie;
	/**
	 * Kept as the raw string from the JSON; any meaning of its value is left to the caller.
	 */
	private String isCollection;

	/**
	 * Returns null for null input or malformed JSON, with the exception printed. Absent keys leave
	 * the matching field null.
	 */
	public static MovieDetailsGsonModel getLookDetailsActivity_GetMovieByIdWithAddClickCounts_GsonModel(String dataString){
		MovieDetailsGsonModel lookDetailsActivity_GetMovieByIdWithAddClickCounts_GsonModel=null;
		if (dataString!=null) {
			try {
				lookDetailsActivity_GetMovieByIdWithAddClickCounts_GsonModel=new Gson().fromJson(dataString,MovieDetailsGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return lookDetailsActivity_GetMovieByIdWithAddClickCounts_GsonModel;
	}
	public Movie getMovie() {
		return movie;
	}
	public String getIsCollection() {
		return isCollection;
	}

	@Override
	public String toString() {
		return "LookDetailsActivity_GetMovieByIdWithAddClickCounts_GsonModel{" +
				"movie=" + movie +
				", isCollection='" + isCollection + '\'' +
				'}';
	}
}
