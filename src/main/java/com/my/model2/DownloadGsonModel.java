/*
 * Parses a JSON response that carries a user and a download URL, and returns the whole model so
 * both values, along with the inherited error fields, reach the caller together.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.UserInfo;

/**
 * LookDetailsActivity_DoDownload_GsonModel
 *
 */
public class DownloadGsonModel extends BaseGsonModel {
	private UserInfo user;
	private String downloadUrl;

	/**
	 * Returns null for null input or malformed JSON. Fields whose keys are absent stay null on the
	 * returned object.
	 */
	public static DownloadGsonModel getLookDetailsActivity_DoDownload_GsonModel(String dataString){
		DownloadGsonModel lookDetailsActivity_DoDownload_GsonModel=null;
		if (dataString!=null) {
			try {
				lookDetailsActivity_DoDownload_GsonModel=new Gson().fromJson(dataString,DownloadGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return lookDetailsActivity_DoDownload_GsonModel;
	}
	public UserInfo getUser() {
		return user;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}

	@Override
	public String toString() {
		return "LookDetailsActivity_DoDownload_GsonModel{" +
				"user=" + user +
				", downloadUrl='" + downloadUrl + '\'' +
				'}';
	}
}
