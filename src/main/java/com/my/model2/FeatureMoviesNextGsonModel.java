/*
 * Unwraps a movies list from a JSON response, discarding the model object and its inherited error
 * and result fields after parsing.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * SearchDetailsActivity_GetFeatureMoviesNext_GsonModel
 *
 */
public class FeatureMoviesNextGsonModel extends BaseGsonModel {
	private List<Movie> movies;

	/**
	 * The three failure cases all map to null: null input, a Gson exception that is caught and
	 * printed, or no movies key in the JSON.
	 */
	public static List<Movie> getMoviesFromGsonModel(String dataString){
		FeatureMoviesNextGsonModel searchDetailsActivity_GetFeatureMoviesNext_GsonModel=null;
		if (dataString!=null) {
			try {
				searchDetailsActivity_GetFeatureMoviesNext_GsonModel=new Gson().fromJson(dataString,FeatureMoviesNextGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return searchDetailsActivity_GetFeatureMoviesNext_GsonModel==null?null:searchDetailsActivity_GetFeatureMoviesNext_GsonModel.getMovies();
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "SearchDetailsActivity_GetFeatureMoviesNext_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
