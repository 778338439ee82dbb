/*
 * Turns a JSON response into a movies list by parsing into this model and reading its movies
 * field; inherited error and result values are not returned.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * MainActivity_Fragment_MostHot_GetMoviesNextForMostHot_GsonModel
 *
 */
public class MostHotMoviesNextGsonModel extends BaseGsonModel {
	private List<Movie> movies;

	/**
	 * Null is returned for null input, for JSON that Gson rejects (stack trace printed), and for
	 * JSON with no movies key; an empty array gives an empty list.
	 */
	public static List<Movie> getMoviesFromGsonModel(String dataString){
		MostHotMoviesNextGsonModel mainActivity_Fragment_MostHot_GetMoviesNextForMostHot_GsonModel=null;
		if (dataString!=null) {
			try {
				mainActivity_Fragment_MostHot_GetMoviesNextForMostHot_GsonModel=new Gson().fromJson(dataString,MostHotMoviesNextGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mainActivity_Fragment_MostHot_GetMoviesNextForMostHot_GsonModel==null?null:mainActivity_Fragment_MostHot_GetMoviesNextForMostHot_GsonModel.getMovies();
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "MainActivity_Fragment_MostHot_GetMoviesNextForMostHot_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
