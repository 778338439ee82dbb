/*
 * Parses a JSON response into this model and returns just its movies list; the inherited error and
 * result fields are not passed on.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * CollectionActivity_GetCollectionInit_GsonModel
 *
 */
public class CollectionInitGsonModel extends BaseGsonModel {
	private List<Movie> movies;

	/**
	 * Null input or malformed JSON yields null after the stack trace is printed. A missing movies
	 * key also yields null, while an empty JSON array yields an empty list.
	 */
	public static List<Movie> getMoviesFromGsonModel(String dataString){
		CollectionInitGsonModel collectionActivity_GetCollectionInit_GsonModel=null;
		if (dataString!=null) {
			try {
				collectionActivity_GetCollectionInit_GsonModel=new Gson().fromJson(dataString,CollectionInitGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return collectionActivity_GetCollectionInit_GsonModel==null?null:collectionActivity_GetCollectionInit_GsonModel.getMovies();
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "CollectionActivity_GetCollectionInit_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
