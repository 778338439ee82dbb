/*
 * Parses a JSON response carrying a user and a tips string, and returns the whole model so the
 * caller can read both along with the inherited error fields.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.UserInfo;

/**
 * UploadActivity_UploadMovie_GsonModel
 *
 */
public class UploadMovieGsonModel extends BaseGsonModel {
	private UserInfo user;
	private String tips;

	/**
	 * Returns null for null input or malformed JSON. Absent keys leave user or tips null on the
	 * returned object.
	 */
	public static UploadMovieGsonModel getUploadActivity_UploadMovie_GsonModel(String dataString){
		UploadMovieGsonModel uploadActivity_UploadMovie_GsonModel=null;
		if (dataString!=null) {
			try {
				uploadActivity_UploadMovie_GsonModel=new Gson().fromJson(dataString,UploadMovieGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return uploadActivity_UploadMovie_GsonModel;
	}
	public UserInfo getUser() {
		return user;
	}
	public String getTips() {
		return tips;
	}

	@Override
	public String toString() {
		return "UploadActivity_UploadMovie_GsonModel{" +
				"user=" + user +
				", tips='" + tips + '\'' +
				'}';
	}
}
