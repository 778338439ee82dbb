/*
 * Receives the country phone list that is loaded when the country row is tapped, and shows it in a
 * popup. Every outcome re-enables the country row, which RegistGetCodeClickListener disabled
 * before loading.
 */
package com.my.lovebestapplication;

import com.my.lovebestapplication.listeners.PopupWindows;
import com.my.model.CountryPhone;
import com.my.model2.ResultCallback;

import java.util.List;

class RegistCountryDataCallback implements ResultCallback {
    RegistGetCodeClickListener owner;

    RegistCountryDataCallback(RegistGetCodeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void haveData(Object data) {
        List<CountryPhone> countryList = (List<CountryPhone>) data;
        if (countryList != null) {
            // Re-enabled before the popup opens. countdownSeconds holds the position last picked,
            // as set by RegistCountryItemClickListener, so the popup receives the previous choice.
            // Item clicks go to a listener holding this same list, so positions map to its
            // entries.
            owner.activity.countryLayout.setEnabled(true);
            PopupWindows.showCountryPopup(owner.activity, owner.activity.rootLayout, owner.activity.countryLayout,
                    1, countryList, owner.activity.countdownSeconds, new RegistCountryItemClickListener(this,countryList));
        } else {
            TheApplication.showToast(owner.activity, "与服务器通信异常,请检查是否有新版本!");
            owner.activity.countryLayout.setEnabled(true);
        }
    }

    @Override
    public void haveResult(String result) {
        owner.activity.showTips(result);
        owner.activity.countryLayout.setEnabled(true);
    }

    @Override
    public void haveHttpDataError(String msg) {
        TheApplication.showToast(owner.activity,msg);
        owner.activity.countryLayout.setEnabled(true);
    }
}
