/*
 * Parses a JSON response into this model and returns only its consumptions list, leaving the
 * inherited error and result fields behind.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Consumption;

import java.util.List;

/**
 * ConsumptionActivity_GetConsumptionInit_GsonModel
 *
 */
public class ConsumptionInitGsonModel extends BaseGsonModel {
	private List<Consumption> consumptions;

	/**
	 * Each call builds a fresh Gson instance. Null input or JSON that Gson rejects gives null,
	 * with the exception printed to the standard error stream rather than rethrown to the caller.
	 */
	public static List<Consumption> getConsumptionsFromGsonModel(String dataString){
		ConsumptionInitGsonModel consumptionActivity_GetConsumptionInit_GsonModel=null;
		if (dataString!=null) {
			try {
				consumptionActivity_GetConsumptionInit_GsonModel=new Gson().fromJson(dataString,ConsumptionInitGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return consumptionActivity_GetConsumptionInit_GsonModel==null?null:consumptionActivity_GetConsumptionInit_GsonModel.getConsumptions();
	}
	public List<Consumption> getConsumptions() {
		return consumptions;
	}
	@Override
	public String toString() {
		return "ConsumptionActivity_GetConsumptionInit_GsonModel{" +
				"consumptions=" + consumptions +
				'}';
	}
}
