/*
 * Parses a JSON response into this model and returns only the UserInfo it carries.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.UserInfo;

/**
 * RegistActivity_RegistByPhone_GsonModel
 *
 */
public class RegistByPhoneGsonModel extends BaseGsonModel {
	private UserInfo user;

	/**
	 * Null input, a parse exception (printed, not thrown), or a missing user key all give null, so
	 * callers must check before using the user.
	 */
	public static UserInfo getUserFromGsonModel(String dataString){
		RegistByPhoneGsonModel registActivity_RegistByPhone_GsonModel=null;
		if (dataString!=null) {
			try {
				registActivity_RegistByPhone_GsonModel=new Gson().fromJson(dataString,RegistByPhoneGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return registActivity_RegistByPhone_GsonModel==null?null:registActivity_RegistByPhone_GsonModel.getUser();
	}
	public UserInfo getUser() {
		return user;
	}

	@Override
	public String toString() {
		return "RegistActivity_RegistByPhone_GsonModel{" +
				"user=" + user +
				'}';
	}
}
