/*
 * Callback with three option handlers, each receiving the activated view and its popup.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.widget.PopupWindow;

public interface PopupTripleCallback {
	
	
	void onOptionOne(View v, PopupWindow popup);
	
	void onOptionTwo(View v, PopupWindow popup);
	
	void onOptionThree(View v, PopupWindow popup);
}
