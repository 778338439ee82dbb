/*
 * Parses a JSON response into this model and hands back only the movies list; error and result
 * values inherited from BaseGsonModel are parsed but not returned.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * SearchDetailsActivity_GetFeatureMoviesInit_GsonModel
 *
 */
public class FeatureMoviesInitGsonModel extends BaseGsonModel {
	private List<Movie> movies;

	/**
	 * A fresh Gson instance parses each call. Null input or malformed JSON yields null after the
	 * stack trace is printed, and a missing movies key yields null as well.
	 */
	public static List<Movie> getMoviesFromGsonModel(String dataString){
		FeatureMoviesInitGsonModel searchDetailsActivity_GetFeatureMoviesInit_GsonModel=null;
		if (dataString!=null) {
			try {
				searchDetailsActivity_GetFeatureMoviesInit_GsonModel=new Gson().fromJson(dataString,FeatureMoviesInitGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return searchDetailsActivity_GetFeatureMoviesInit_GsonModel==null?null:searchDetailsActivity_GetFeatureMoviesInit_GsonModel.getMovies();
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "SearchDetailsActivity_GetFeatureMoviesInit_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
