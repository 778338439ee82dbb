/*
 * Reads a single praise count out of a JSON response.
 */
package com.my.model2;

import com.google.gson.Gson;

/**
 * LookDetailsActivity_DoPraise_GsonModel
 *
 */
public class PraiseCountsGsonModel extends BaseGsonModel {
	private long praiseCounts;

	/**
	 * Returns 0 for null input or malformed JSON. Gson also leaves the long at 0 when the
	 * praiseCounts key is absent, so a 0 result cannot be told apart from a real count of zero.
	 */
	public static long getPraiseCounts(String dataString){
		PraiseCountsGsonModel lookDetailsActivity_DoPraise_GsonModel=null;
		if (dataString!=null) {
			try {
				lookDetailsActivity_DoPraise_GsonModel=new Gson().fromJson(dataString,PraiseCountsGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return lookDetailsActivity_DoPraise_GsonModel==null?0:lookDetailsActivity_DoPraise_GsonModel.getPraiseCounts();
	}
	public long getPraiseCounts() {
		return praiseCounts;
	}
	@Override
	public String toString() {
		return "LookDetailsActivity_DoPraise_GsonModel{" +
				"praiseCounts=" + praiseCounts +
				'}';
	}
}
