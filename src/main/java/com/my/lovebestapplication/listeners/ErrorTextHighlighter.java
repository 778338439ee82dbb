/*
 * Shows a message in a text view in the error color and then fades it from fully visible to
 * invisible over 2200 ms. The view keeps its faded state afterwards.
 */
package com.my.lovebestapplication.listeners;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.my.lovebestapplication.BaseActivity;
import com.my.xxpxfa.R;

/**
 * 描述：一个用来显示可自动淡出的文字信息的工具函数，用来显示一些提示功能
 */
public class ErrorTextHighlighter {
	public static void showErrorText(BaseActivity activity, TextView txt, String str){
		// The error color is applied on every call, so the view keeps this color after later
		// updates.
		txt.setTextColor(ContextCompat.getColor(activity,R.color.main_color_editText_error));
		txt.setText(str);

		// 淡入淡出渐变动画
		AnimationUtil.fadeAnimate(txt, true, 1.0f, 0.0f, 2200);
	}
}
