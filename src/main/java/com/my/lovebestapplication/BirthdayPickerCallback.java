/*
 * Turns the date picked in the birthday popup into epoch milliseconds and submits that number as a
 * decimal string through the edit activity.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.my.lovebestapplication.listeners.DatePickerCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class BirthdayPickerCallback implements DatePickerCallback{

    final UserInfoEditClickListener parent;

    BirthdayPickerCallback(UserInfoEditClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSelected(View view, DatePicker picker, PopupWindow popupWindow) {
        int year = picker.getYear();
        // DatePicker months start at zero, so one is added. For 5 March 2001, getMonth() returns 2
        // and str becomes "2001-3-5", which the yyyy-MM-dd pattern still parses.
        int month = picker.getMonth() + 1;
        int day = picker.getDayOfMonth();
        String str = year+"-"+month+"-"+day;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing uses the default time zone, so the value is local midnight of that day. A
            // parse failure only closes the popup.
            Date date = format.parse(str);
            long birthday = date.getTime();
            parent.activity.submitBirthday(view,popupWindow,Long.toString(birthday));
        } catch (ParseException e) {
            e.printStackTrace();
            popupWindow.dismiss();
        }
    }
}
