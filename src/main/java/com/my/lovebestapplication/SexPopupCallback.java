/*
 * Maps the three options of the sex popup to the strings for male, female and unknown ("男", "女",
 * "未知"). Each is submitted through the edit activity together with the tapped view and the popup.
 */
package com.my.lovebestapplication;

import android.view.View;
import android.widget.PopupWindow;

import com.my.lovebestapplication.listeners.PopupTripleCallback;

class SexPopupCallback implements PopupTripleCallback{

    final UserInfoEditClickListener parent;

    SexPopupCallback(UserInfoEditClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOptionOne(View view, PopupWindow popupWindow) {
        // The popup is not dismissed here; submitSex receives it.
        parent.activity.submitSex(view, popupWindow,"男");
    }

    @Override
    public void onOptionTwo(View view, PopupWindow popupWindow) {
        parent.activity.submitSex(view,popupWindow,"女");
    }

    @Override
    public void onOptionThree(View view, PopupWindow popupWindow) {
        parent.activity.submitSex(view,popupWindow,"未知");
    }
}
