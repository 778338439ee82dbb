/*
 * Turns a JSON response into a movies list by parsing it into this model and then reading its
 * single movies field.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * CollectionActivity_GetCollectionNext_GsonModel
 *
 */
public class CollectionNextGsonModel extends BaseGsonModel {
	private List<Movie> movies;

	/**
	 * Parse failures are caught and printed, not thrown, so a null result can mean bad JSON, null
	 * input, or a response with no movies key.
	 */
	public static List<Movie> getMoviesFromGsonModel(String dataString){
		CollectionNextGsonModel collectionActivity_GetCollectionNext_GsonModel=null;
		if (dataString!=null) {
			try {
				collectionActivity_GetCollectionNext_GsonModel=new Gson().fromJson(dataString,CollectionNextGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return collectionActivity_GetCollectionNext_GsonModel==null?null:collectionActivity_GetCollectionNext_GsonModel.getMovies();
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "CollectionActivity_GetCollectionNext_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
