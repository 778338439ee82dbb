/*
 * Parses a JSON response and returns the single Specify object it carries, rather than a list.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Specify;

/**
 * LoadingActivity_GetLoadingImage_GsonModel
 *
 */
public class LoadingImageGsonModel extends BaseGsonModel {
	private Specify specify;

	/**
	 * Null comes back for null input, malformed JSON (the exception is printed), or a response
	 * with no specify key, so callers must check for null before use.
	 */
	public static Specify getSpecifyFromGsonModel(String dataString){
		LoadingImageGsonModel loadingActivity_GetLoadingImage_GsonModel=null;
		if (dataString!=null) {
			try {
				loadingActivity_GetLoadingImage_GsonModel=new Gson().fromJson(dataString,LoadingImageGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return loadingActivity_GetLoadingImage_GsonModel==null?null:loadingActivity_GetLoadingImage_GsonModel.getSpecify();
	}
	public Specify getSpecify() {
		return specify;
	}

	@Override
	public String toString() {
		return "LoadingActivity_GetLoadingImage_GsonModel{" +
				"specify=" + specify +
				'}';
	}
}
