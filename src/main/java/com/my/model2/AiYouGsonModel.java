/*
 * Parses a JSON response into a model that holds a specify list and a movie list, and hands back
 * the whole object so callers can read the movies and also the error and result fields inherited
 * from BaseGsonModel.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;
import com.my.model.Specify;

import java.util.List;

/**
 * MainActivity_Fragment_AiYou_GetMoviesInitForAiYou_GsonModel
 *
 */
public class AiYouGsonModel extends BaseGsonModel {
	private List<Specify> specifys;
	private List<Movie> movies;

	/**
	 * Returns null when the input is null or when Gson throws on malformed JSON; the exception is
	 * only printed, so callers must check for null before calling getMovies.
	 */
	public static AiYouGsonModel getMainActivity_Fragment_YouPai_GetMoviesInitForAiYou_GsonModel(String dataString){
		AiYouGsonModel mainActivity_Fragment_AiYou_GetMoviesInitForAiYou_GsonModel=null;
		if (dataString!=null) {
			try {
				mainActivity_Fragment_AiYou_GetMoviesInitForAiYou_GsonModel=new Gson().fromJson(dataString,AiYouGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mainActivity_Fragment_AiYou_GetMoviesInitForAiYou_GsonModel;
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "MainActivity_Fragment_AiYou_GetMoviesInitForAiYou_GsonModel{" +
				"specifys=" + specifys +
				", movies=" + movies +
				'}';
	}
}
