/*
 * Parses a JSON response holding a specify list and a movie list, and returns the whole model so
 * callers can read the movies and the error and result values inherited from BaseGsonModel in one
 * object.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Movie;
import com.my.model.Specify;

import java.util.List;

/**
 * MainActivity_Fragment_MostHot_GetMoviesInitForMostHot_GsonModel
 *
 */
public class MostHotGsonModel extends BaseGsonModel {
	private List<Specify> specifys;
	private List<Movie> movies;

	/**
	 * Each call creates its own Gson instance. Null input or a parse exception gives null, and the
	 * exception is only printed, so callers need a null check before getMovies.
	 */
	public static MostHotGsonModel getMainActivity_Fragment_YouPai_GetMoviesInitForAiYou_GsonModel(String dataString){
		MostHotGsonModel mainActivity_Fragment_MostHot_GetMoviesInitForMostHot_GsonModel=null;
		if (dataString!=null) {
			try {
				mainActivity_Fragment_MostHot_GetMoviesInitForMostHot_GsonModel=new Gson().fromJson(dataString,MostHotGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mainActivity_Fragment_MostHot_GetMoviesInitForMostHot_GsonModel;
	}
	public List<Movie> getMovies() {
		return movies;
	}

	@Override
	public String toString() {
		return "MainActivity_Fragment_MostHot_GetMoviesInitForMostHot_GsonModel{" +
				"specifys=" + specifys +
				", movies=" + movies +
				'}';
	}
}
