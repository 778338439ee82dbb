/*
 * Parses a JSON response holding two ranking values as strings and returns the whole model. It
 * does not extend BaseGsonModel, so error and result keys are not read.
 */
package com.my.model2;

import com.google.gson.Gson;

/**
 * UserInformationActivity_getUserRankings_GsonModel
 *
 */
public class UserRankingsGsonModel {
	private String fansRanking;
	private String goldRanking;

	/**
	 * Null comes back for null input or a parse exception, which is printed; missing keys leave
	 * fansRanking or goldRanking null on the returned object.
	 */
	public static UserRankingsGsonModel getUserInformationActivity_getUserRankings_GsonModel(String dataString){
		UserRankingsGsonModel userInformationActivity_getUserRankings_GsonModel=null;
		if (dataString!=null) {
			try {
				userInformationActivity_getUserRankings_GsonModel=new Gson().fromJson(dataString,UserRankingsGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return userInformationActivity_getUserRankings_GsonModel;
	}
	public String getFansRanking() {
		return fansRanking;
	}
	public String getGoldRanking() {
		return goldRanking;
	}

	@Override
	public String toString() {
		return "UserInformationActivity_getUserRankings_GsonModel{" +
				"fansRanking='" + fansRanking + '\'' +
				", goldRanking='" + goldRanking + '\'' +
				'}';
	}
}
