/*
 * Parses a JSON response and returns its follows list. This class does not extend BaseGsonModel,
 * so Gson ignores any error or result keys in the JSON.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Follow;

import java.util.List;

/**
 * FansUserActivity_GetFansInit_GsonModel
 *
 */
public class FansInitGsonModel {
	private List<Follow> follows;

	/**
	 * Null input, malformed JSON, or a missing follows key each give null; a parse exception is
	 * printed, not rethrown.
	 */
	public static List<Follow> getFansFromGsonModel(String dataString){
		FansInitGsonModel fansUserActivity_GetFavouritesInit_GsonModel=null;
		if (dataString!=null) {
			try {
				fansUserActivity_GetFavouritesInit_GsonModel=new Gson().fromJson(dataString,FansInitGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fansUserActivity_GetFavouritesInit_GsonModel==null?null:fansUserActivity_GetFavouritesInit_GsonModel.getFollows();
	}

	public List<Follow> getFollows() {
		return follows;
	}

	@Override
	public String toString() {
		return "FansUserActivity_GetFansInit_GsonModel{" +
				"follows=" + follows +
				'}';
	}
}
