/*
 * Click handler for a date popup's confirm button. It passes the bound text view, date picker and
 * popup to a DatePickerCallback, and reads no date and dismisses nothing itself.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 确认绑定日期选择结果回调监听器
 */
final class DatePickerConfirmClickListener implements View.OnClickListener {
    final DatePickerCallback confirmCallback;//确认回调函数
    final TextView textView;//事件关联视图
    final DatePicker datePicker;//日历视图
    final PopupWindow popupWindow;//选项窗口

    DatePickerConfirmClickListener(DatePickerCallback confirmCallback, TextView textView, DatePicker datePicker, PopupWindow popupWindow) {
        this.confirmCallback = confirmCallback;
        this.textView = textView;
        this.datePicker = datePicker;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // With a null callback the click does nothing, and the popup stays open.
        if (confirmCallback != null) confirmCallback.onDateSelected(textView, datePicker, popupWindow);
    }

}
