/*
 * Pairs a country name with its phone code string, plus an id and a serial number. Only the name
 * and code have getters; _id and serialNumber appear only in toString output.
 */
package com.my.model;

public class CountryPhone{
    private String _id;
    private String countryName;
    private long serialNumber;
    private String countryPhoneCode;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    @Override
    public String toString() {
        return "CountryPhone{" +
                "_id='" + _id + '\'' +
                ", countryName='" + countryName + '\'' +
                ", serialNumber=" + serialNumber +
                ", countryPhoneCode='" + countryPhoneCode + '\'' +
                '}';
    }
}
