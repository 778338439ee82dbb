/*
 * Runnable that lowers a DatePicker's layout height to maxHeight when the picker is taller, and
 * never makes it taller.
 */
package com.my.lovebestapplication.listeners;

import android.view.ViewGroup;
import android.widget.DatePicker;

/**
 * 日历视图高度限制器
 */
final class DatePickerHeightLimiter implements Runnable {

    final DatePicker datePicker;
    final int maxHeight;

    DatePickerHeightLimiter(DatePicker datePicker, int maxHeight) {
        this.datePicker = datePicker;
        this.maxHeight = maxHeight;
    }

    @Override
    public void run() {
        // getHeight is 0 before layout, so this only acts if run afterwards; for example, 900 >
        // 600 sets the height to 600.
        if (datePicker.getHeight() > maxHeight) {
            ViewGroup.LayoutParams params = datePicker.getLayoutParams();
            params.height = maxHeight;
            datePicker.setLayoutParams(params);
        }
    }

}
