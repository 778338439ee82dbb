/*
 * Reads the follows list out of a JSON response. Because the class has no BaseGsonModel parent,
 * error and result keys are skipped during parsing.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Follow;

import java.util.List;

/**
 * FansUserActivity_GetFansNext_GsonModel
 *
 */
public class FansNextGsonModel {
	private List<Follow> follows;

	/**
	 * Callers get null on null input, a caught parse failure, or an absent follows key, and an
	 * empty list for an empty array.
	 */
	public static List<Follow> getFansFromGsonModel(String dataString){
		FansNextGsonModel fansUserActivity_GetFavouritesNext_GsonModel=null;
		if (dataString!=null) {
			try {
				fansUserActivity_GetFavouritesNext_GsonModel=new Gson().fromJson(dataString,FansNextGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fansUserActivity_GetFavouritesNext_GsonModel==null?null:fansUserActivity_GetFavouritesNext_GsonModel.getFollows();
	}

	public List<Follow> getFollows() {
		return follows;
	}

	@Override
	public String toString() {
		return "FansUserActivity_GetFansNext_GsonModel{" +
				"follows=" + follows +
				'}';
	}
}
