package com.my.model2;

/**
 * get resource data from a http request
 *
 *
 */
public interface ResultCallback {
	/** error msg */
	public void haveHttpDataError(String error_msg);
	/**
	 * called with the result string of a response
	 * @param resultString result string
	 */
	public void haveResult(String resultString);
	/** gson model */
	public void haveData(Object objRaw);
}
