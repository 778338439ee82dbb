/*
 * Applies a country chosen from the popup to the get-code screen, filling its country name and
 * phone code labels from the list the popup was built with.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.AdapterView;

import com.my.model.CountryPhone;

import java.util.List;

class RegistCountryItemClickListener implements AdapterView.OnItemClickListener {
    RegistCountryDataCallback owner;
    final List countryList;

    RegistCountryItemClickListener(RegistCountryDataCallback owner, final List countryList) {
        this.owner = owner;
        this.countryList = countryList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list that was given to the popup, so the two must stay in
        // step.
        CountryPhone countryPhone = (CountryPhone) countryList.get(position);
        if (countryPhone != null) {
            owner.owner.activity.countryText.setText(countryPhone.getCountryName());
            owner.owner.activity.countryCodeText.setText(countryPhone.getCountryPhoneCode());
        }
        // Stored even when the entry is null; RegistCountryDataCallback passes this value to the
        // next popup.
        owner.owner.activity.countdownSeconds = position;
    }
}
