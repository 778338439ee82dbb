/*
 * Parses a JSON response that describes a user together with an isFollow value, and returns the
 * whole model so the caller also gets the error and result fields from BaseGsonModel.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.UserInfo;

/**
 * OtherUserInformationActivity_GetUserInformation_GsonModel
 *
 */
public class OtherUserInformationGsonModel extends BaseGsonModel {
	private UserInfo user;
	/**
	 * Held as the string the JSON supplies; callers interpret its value.
	 */
	private String isFollow;

	/**
	 * Returns null when the input is null or Gson throws on malformed JSON. Missing keys leave
	 * user or isFollow null on an object that is otherwise valid.
	 */
	public static OtherUserInformationGsonModel getOtherUserInformationActivity_GetUserInformation_GsonModel(String dataString){
		OtherUserInformationGsonModel otherUserInformationActivity_GetUserInformation_GsonModel=null;
		if (dataString!=null) {
			try {
				otherUserInformationActivity_GetUserInformation_GsonModel=new Gson().fromJson(dataString,OtherUserInformationGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return otherUserInformationActivity_GetUserInformation_GsonModel;
	}
	public UserInfo getUser() {
		return user;
	}
	public String getIsFollow() {
		return isFollow;
	}

	@Override
	public String toString() {
		return "OtherUserInformationActivity_GetUserInformation_GsonModel{" +
				"user=" + user +
				", isFollow='" + isFollow + '\'' +
				'}';
	}
}
