/*
 * Runs a one-off alpha animation on a view from one opacity to another over a duration given in
 * milliseconds. It can optionally keep the final opacity after the animation ends.
 */
package com.my.lovebestapplication.listeners;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 描述：动画工具类
 */
public class AnimationUtil {

    /***
     * 淡入淡出渐变动画
     */
    public static void fadeAnimate(View view, boolean fillAfter,
                                   float from, float to, int duration) {
        Animation alpha = new AlphaAnimation(from, to);
        alpha.setDuration(duration);// 设置渐变动画需持续时间
        alpha.setFillAfter(fillAfter);// 设置渐变动画结束后是否停留在动画结束时的状态
        // Any running animation is cleared first, so repeated calls restart from the given start
        // alpha.
        view.clearAnimation();
        view.startAnimation(alpha);// 开始渐变动画
    }
}
