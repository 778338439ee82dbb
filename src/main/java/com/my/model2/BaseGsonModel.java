/*
 * Holds the error and result keys shared by server responses, and sorts a raw JSON string into
 * error, plain result, or neither; the first two are reported through a ResultCallback.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.storage.HttpErrorUtils;

/**
 * base gson model
 *
 *
 */
public class BaseGsonModel {
	private String error_Node;
	private String error_DB;
	private String error_404;
	private String result;

	/**
	 * Errors win: if HttpErrorUtils gives a message, only haveHttpDataError fires even when result
	 * is also set. True means the response was handled, even when the callback is null; false
	 * tells the caller to parse the string as data instead.
	 */
	public static boolean isBaseGsonModelHaveErrorOrResult(String dataString, ResultCallback resultCallback){
		BaseGsonModel baseGsonModel=null;
		if (dataString!=null) {
			try {
				baseGsonModel=new Gson().fromJson(dataString,BaseGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// baseGsonModel can still be null here, after null input or a parse failure, and is passed
		// on as it is.
		String error_msg=HttpErrorUtils.getErrorMessage(baseGsonModel);
		if (error_msg!=null) {
			if (resultCallback!=null) {
				resultCallback.haveHttpDataError(error_msg);
			}
		}else if (baseGsonModel!=null&&baseGsonModel.getResult()!=null) {
			if (resultCallback!=null) {
				resultCallback.haveResult(baseGsonModel.getResult());
			}
		}else {
			return false;
		}
		return true;
	}

	public String getError_Node() {
		return error_Node;
	}

	public String getError_DB() {
		return error_DB;
	}

	public String getError_404() {
		return error_404;
	}

	public String getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "BaseGsonModel{" +
				"error_Node='" + error_Node + '\'' +
				", error_DB='" + error_DB + '\'' +
				", error_404='" + error_404 + '\'' +
				", result='" + result + '\'' +
				'}';
	}
}
