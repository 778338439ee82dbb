/*
 * Parses a JSON response into a list of UserInfo entries. This class stands alone rather than
 * extending BaseGsonModel, so error and result keys are not read.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.UserInfo;

import java.util.List;

/**
 * FansRankingActivity_GetFansRanKingInit_GsonModel
 *
 */
public class FansRankingInitGsonModel {
	private List<UserInfo> users;

	/**
	 * Returns null if the input is null, Gson throws (the exception is printed and swallowed), or
	 * the JSON has no users key.
	 */
	public static List<UserInfo> getUsersFromGsonModel(String dataString){
		FansRankingInitGsonModel fansRankingActivity_GetFansRanKingInit_GsonModel=null;
		if (dataString!=null) {
			try {
				fansRankingActivity_GetFansRanKingInit_GsonModel=new Gson().fromJson(dataString,FansRankingInitGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fansRankingActivity_GetFansRanKingInit_GsonModel==null?null:fansRankingActivity_GetFansRanKingInit_GsonModel.getUsers();
	}
	public List<UserInfo> getUsers() {
		return users;
	}

	@Override
	public String toString() {
		return "FansRankingActivity_GetFansRanKingInit_GsonModel{" +
				"users=" + users +
				'}';
	}
}
