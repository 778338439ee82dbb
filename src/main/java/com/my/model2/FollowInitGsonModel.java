/*
 * Pulls the follows list out of a JSON response. It has no BaseGsonModel parent, so error and
 * result keys in the JSON are ignored.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Follow;

import java.util.List;

/**
 * FollowUserActivity_GetFollowInit_GsonModel
 *
 */
public class FollowInitGsonModel {
	private List<Follow> follows;

	/**
	 * Gives null for null input, a caught parse failure, or a missing follows key, and an empty
	 * list for an empty array.
	 */
	public static List<Follow> getFollowsFromGsonModel(String dataString){
		FollowInitGsonModel followUserActivity_GetFollowInit_GsonModel=null;
		if (dataString!=null) {
			try {
				followUserActivity_GetFollowInit_GsonModel=new Gson().fromJson(dataString,FollowInitGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return followUserActivity_GetFollowInit_GsonModel==null?null:followUserActivity_GetFollowInit_GsonModel.getFollows();
	}
	public List<Follow> getFollows() {
		return follows;
	}

	@Override
	public String toString() {
		return "FollowUserActivity_GetFollowInit_GsonModel{" +
				"follows=" + follows +
				'}';
	}
}
