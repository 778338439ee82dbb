/*
 * Unwraps the consumptions list from a JSON response; the model object itself is discarded once
 * the list has been read.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Consumption;

import java.util.List;

/**
 * ConsumptionActivity_GetConsumptionNext_GsonModel
 *
 */
public class ConsumptionNextGsonModel extends BaseGsonModel {
	private List<Consumption> consumptions;

	/**
	 * A null return covers three cases: null input, a parse exception that has been caught and
	 * printed, and JSON that lacks a consumptions key. An empty JSON array gives an empty list.
	 */
	public static List<Consumption> getConsumptionsFromGsonModel(String dataString){
		ConsumptionNextGsonModel consumptionActivity_GetConsumptionNext_GsonModel=null;
		if (dataString!=null) {
			try {
				consumptionActivity_GetConsumptionNext_GsonModel=new Gson().fromJson(dataString,ConsumptionNextGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return consumptionActivity_GetConsumptionNext_GsonModel==null?null:consumptionActivity_GetConsumptionNext_GsonModel.getConsumptions();
	}
	public List<Consumption> getConsumptions() {
		return consumptions;
	}

	@Override
	public String toString() {
		return "ConsumptionActivity_GetConsumptionNext_GsonModel{" +
				"consumptions=" + consumptions +
				'}';
	}
}
