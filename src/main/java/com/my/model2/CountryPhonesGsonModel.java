/*
 * Parses a JSON response into this model and returns its countryPhones list, the only field
 * exposed apart from the inherited ones.
 */
package com.my.model2;

import com.google.gson.Gson;
import com.my.model.CountryPhone;

import java.util.List;

/**
 * RegistActivity_GetAllCountryPhones_GsonModel
 *
 */
public class CountryPhonesGsonModel extends BaseGsonModel {
	private List<CountryPhone> countryPhones;

	/**
	 * Gson fills countryPhones from a key of the same name. If the input is null, the JSON is
	 * malformed, or the key is missing, null is returned, and parse errors are only printed.
	 */
	public static List<CountryPhone> getCountryPhonesFromGsonModel(String dataString){
		CountryPhonesGsonModel registActivity_GetAllCountryPhones_GsonModel=null;
		if (dataString!=null) {
			try {
				registActivity_GetAllCountryPhones_GsonModel=new Gson().fromJson(dataString,CountryPhonesGsonModel.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return registActivity_GetAllCountryPhones_GsonModel==null?null:registActivity_GetAllCountryPhones_GsonModel.getCountryPhones();
	}
	public List<CountryPhone> getCountryPhones() {
		return countryPhones;
	}

	@Override
	public String toString() {
		return "RegistActivity_GetAllCountryPhones_GsonModel{" +
				"countryPhones=" + countryPhones +
				'}';
	}
}
