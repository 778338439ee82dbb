/*
 * Callback for a popup with three options. Each method receives the option's layout and the popup
 * so the handler can dismiss it.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 描述：Popup中三个按钮的回调接口
 */
public interface LayoutActionCallback {

    void onOptionOne(View v, PopupWindow popup);

    void onOptionTwo(View v, PopupWindow popup);

    void onOptionThree(View v, PopupWindow popup);
}
