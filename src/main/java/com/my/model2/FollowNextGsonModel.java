/*
 * Parses a JSON response and returns its follows list; no error or result fields are read because
 * the class extends nothing.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Follow;

import java.util.List;

/**
 * FollowUserActivity_GetFollowNext_GsonModel
 *
 */
public class FollowNextGsonModel {
	private List<Follow> follows;

	/**
	 * Null input, JSON that Gson cannot parse, and JSON without a follows key all end in a null
	 * return.
	 */
	public static List<Follow> getFollowsFromGsonModel(String dataString){
		FollowNextGsonModel followUserActivity_GetFollowNext_GsonModel=null;
		if (dataString!=null) {
			try {
				followUserActivity_GetFollowNext_GsonModel=new Gson().fromJson(dataString,FollowNextGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return followUserActivity_GetFollowNext_GsonModel==null?null:followUserActivity_GetFollowNext_GsonModel.getFollows();
	}

	public List<Follow> getFollows() {
		return follows;
	}

	@Override
	public String toString() {
		return "FollowUserActivity_GetFollowNext_GsonModel{" +
				"follows=" + follows +
				'}';
	}
}
