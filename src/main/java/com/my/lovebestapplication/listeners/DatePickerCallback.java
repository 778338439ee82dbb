/*
 * Callback that receives the view that opened a date popup, its DatePicker and the popup when a
 * date is chosen.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;

/**
 * 描述：DatePicker回调接口
 */
public interface DatePickerCallback {

    void onDateSelected(View fromView, DatePicker datePicker, PopupWindow popup);
}
