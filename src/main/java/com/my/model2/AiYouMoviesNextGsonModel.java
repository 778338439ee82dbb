/*
 * Parses a JSON response and passes on only its movies list, so the error and result fields
 * inherited from BaseGsonModel are dropped once parsing is done.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;

import java.util.List;

/**
 * MainActivity_Fragment_AiYou_GetMoviesNextForAiYou_GsonModel
 *
 */
public class AiYouMoviesNextGsonModel extends BaseGsonModel {
	private List<Movie> movies;

	public static List<Movie> getMoviesFromGsonModel(String dataString){
		AiYouMoviesNextGsonModel mainActivity_Fragment_AiYou_GetMoviesNextForAiYou_GsonModel=null;
		if (dataString!=null) {
			try {
				mainActivity_Fragment_AiYou_GetMoviesNextForAiYou_GsonModel=new Gson().fromJson(dataString,AiYouMoviesNextGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Null comes back for null input, a parse failure, or JSON without a movies key, and the
		// caller cannot tell these three cases apart.
		return mainActivity_Fragment_AiYou_GetMoviesNextForAiYou_GsonModel==null?null:mainActivity_Fragment_AiYou_GetMoviesNextForAiYou_GsonModel.getMovies();
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "MainActivity_Fragment_AiYou_GetMoviesNextForAiYou_GsonModel{" +
				"movies=" + movies +
				'}';
	}
}
