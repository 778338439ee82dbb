/*
 * Callback for a text view in a popup, with hooks for the text being shown and hidden and for an
 * action that receives the popup.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public interface TextPopupCallback {

	void onTextShown(TextView textView);

	void onPopupAction(View v, PopupWindow popup);

	void onTextHidden(TextView textView);

}
