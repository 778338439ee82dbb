/*
 * Parses a JSON response into this model and returns only its movieTypes list.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.MovieType;

import java.util.List;

/**
 * UploadActivity_GetMovieTypes_GsonModel
 *
 */
public class MovieTypesGsonModel extends BaseGsonModel {
	private List<MovieType> movieTypes;

	/**
	 * Null input, a parse exception that is caught and printed, or a missing movieTypes key each
	 * yield null; an empty array yields an empty list.
	 */
	public static List<MovieType> getMovieTypesFromGsonModel(String dataString){
		MovieTypesGsonModel uploadActivity_GetMovieTypes_GsonModel=null;
		if (dataString!=null) {
			try {
				uploadActivity_GetMovieTypes_GsonModel=new Gson().fromJson(dataString,MovieTypesGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return uploadActivity_GetMovieTypes_GsonModel==null?null:uploadActivity_GetMovieTypes_GsonModel.getMovieTypes();
	}
	public List<MovieType> getMovieTypes() {
		return movieTypes;
	}

	@Override
	public String toString() {
		return "UploadActivity_GetMovieTypes_GsonModel{" +
				"movieTypes=" + movieTypes +
				'}';
	}
}
