/*
 * Date change listener that ignores every change.
 */
package com.my.lovebestapplication.listeners;

import android.widget.DatePicker;

/**
 * 日期选择发生变化监听器
 */
final class EmptyDateChangedListener implements DatePicker.OnDateChangedListener{
    /**
     * The body is empty, so no year, month or day is recorded.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    }
}
