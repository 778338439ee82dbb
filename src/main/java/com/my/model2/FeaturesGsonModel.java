/*
 * Parses a JSON response into a features list. The class does not extend BaseGsonModel, so only
 * the features key is read.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.Feature;

import java.util.List;

/**
 * SearchActivity_GetFeatures_GsonModel
 *
 */
public class FeaturesGsonModel {
	private List<Feature> features;

	/**
	 * Returns null on null input, malformed JSON, or an absent features key; exceptions are
	 * printed, not thrown.
	 */
	public static List<Feature> getFeaturesFromGsonModel(String dataString){
		FeaturesGsonModel searchActivity_GetFeatures_GsonModel=null;
		if (dataString!=null) {
			try {
				searchActivity_GetFeatures_GsonModel=new Gson().fromJson(dataString,FeaturesGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return searchActivity_GetFeatures_GsonModel==null?null:searchActivity_GetFeatures_GsonModel.getFeatures();
	}
	public List<Feature> getFeatures() {
		return features;
	}

	@Override
	public String toString() {
		return "SearchActivity_GetFeatures_GsonModel{" +
				"features=" + features +
				'}';
	}
}
