/*
 * Parses a JSON response into a consumptions list. This class extends nothing, so any error or
 * result keys in the JSON are skipped.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Consumption;

import java.util.List;

/**
 * SwitchSkinActivity_SkinConsumption_GsonModel
 *
 */
public class SkinConsumptionGsonModel {
	private List<Consumption> consumptions;

	/**
	 * A new Gson instance is used for each call. The result is null for null input, for JSON that
	 * Gson rejects, or for a missing consumptions key, and the exception is only printed.
	 */
	public static List<Consumption> getConsumptionsFromGsonModel(String dataString){
		SkinConsumptionGsonModel switchSkinActivity_SkinConsumption_GsonModel=null;
		if (dataString!=null) {
			try {
				switchSkinActivity_SkinConsumption_GsonModel=new Gson().fromJson(dataString,SkinConsumptionGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return switchSkinActivity_SkinConsumption_GsonModel==null?null:switchSkinActivity_SkinConsumption_GsonModel.getConsumptions();
	}
	public List<Consumption> getConsumptions() {
		return consumptions;
	}

	@Override
	public String toString() {
		return "SwitchSkinActivity_SkinConsumption_GsonModel{" +
				"consumptions=" + consumptions +
				'}';
	}
}
