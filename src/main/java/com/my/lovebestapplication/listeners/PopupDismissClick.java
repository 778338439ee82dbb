/*
 * Click listener whose only effect is to dismiss the popup it holds.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;

final class PopupDismissClick implements View.OnClickListener {
    final PopupWindow popup;

    PopupDismissClick(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
