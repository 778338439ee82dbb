package com.my.lovebestapplication.listeners;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

import com.my.lovebestapplication.BaseActivity;
import com.my.xxpxfa.R;

/**
 * 描述：动态修改根据 selector功能的背景样式类工具类, 达到可以动态修改 控件状态背景样式
 * 
 */
public class DrawableUtil {
	
	
	/**
	 * corners is a radius in pixels. A borderWidth of 0 draws no visible border.
	 */
	public static GradientDrawable createRoundedDrawable(int fillColor,int borderWidth, int borderColor, float corners){
		//生成动态背景样式,并设置外框线和填充颜色
		GradientDrawable gdNormal = new GradientDrawable(); // 创建drawable
		gdNormal.setShape(GradientDrawable.RECTANGLE);
		gdNormal.setColor(fillColor); //填充色
		gdNormal.setStroke(borderWidth, borderColor); // 边框粗细及颜色
		gdNormal.setCornerRadius(corners);//设置按钮为圆角
		return gdNormal;
	}

	
	/**
	 * 设置颜色类型的背景
	 * @param myView
	 * @param fillColor
	 */
	public static void setFillColor(View myView,int fillColor) {
		// Only works when the background already is a GradientDrawable; otherwise
		// ClassCastException.
		GradientDrawable background = (GradientDrawable) myView.getBackground();
		background.setColor(fillColor);
	}
	
	/**
	 * 设置边框的颜色
	 * @param myView
	 * @param borderColor
	 */
	public static void setStrokeColor(BaseActivity activity,View myView,int borderColor) {
		// getDimension returns float pixels and the cast truncates them, so 1.5 becomes 1.
		GradientDrawable background = (GradientDrawable) myView.getBackground();
		background.setStroke( (int)
				activity.getResources().getDimension(R.dimen.activity_normal_button_stroke)
				, borderColor);
	}
	
	/**
	 * 底色类型(按钮点击后显示并变化底色的样式)
	 * @param myView
	 * @param whenPressColor 触发点击时候按钮的底色
	 * @param normalColor 按钮正常状态时的底色
	 */
	public static void setPressedStateBackground(BaseActivity activity, View myView,int whenPressColor,
			int normalColor) {
		// Set button background for different states.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			
			// setBackground needs API 16, so below JELLY_BEAN the view keeps its old background.
			int corners = (int) activity.getResources().getDimension(R.dimen.activity_normal_button_radius);
			StateListDrawable bg = new StateListDrawable();
			// StateListDrawable uses the first matching state. The empty state matches everything,
			// so pressed must be added first or it never shows.
			bg.addState(new int[] { // 指定在触摸屏点击事件的状态
					android.R.attr.state_pressed }, // if pressed
					createRoundedDrawable(whenPressColor, 0, Color.WHITE,corners));
			//正常状态
			bg.addState(new int[]{},
					createRoundedDrawable(normalColor, 0, Color.WHITE, corners));
			myView.setBackground(bg);
		}
	}
	
	
	/**
	 * 边框类型极其颜色
	 * @param myView
	 * @param pressedBorderColor 点击时的边框颜色
	 * @param normalBorderColor 正常状态的边框颜色
	 */
	public static void setButtonStateBorder(BaseActivity activity, View myView,int pressedBorderColor,
			int normalBorderColor) {
		// Set button background for different states.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			//正常状态和内框线的粗细
			int borderWidthInt = (int) activity.getResources().getDimension(R.dimen.activity_normal_button_stroke);
			//边角圆度
			int corners = (int) activity.getResources().getDimension(R.dimen.activity_normal_button_radius);
			// Pressed must stay before the empty catch-all state. The fill 0x00FFFFFF has zero
			// alpha, so only the border shows.
			StateListDrawable bg = new StateListDrawable();
			bg.addState(new int[] { // 指定在触摸屏点击事件的状态
					android.R.attr.state_pressed }, // if pressed
					createRoundedDrawable(0x00FFFFFF, borderWidthInt, pressedBorderColor,corners)); // 透明填充
			//正常状态
			bg.addState(new int[]{},
					createRoundedDrawable(0x00FFFFFF, borderWidthInt, normalBorderColor, corners));
			myView.setBackground(bg);
		}
	}
	

}
