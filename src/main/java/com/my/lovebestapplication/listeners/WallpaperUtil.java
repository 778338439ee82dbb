/*
 * Answers one version question for the wallpaper flow from the platform's SDK_INT alone, with
 * nothing stored between calls.
 */
package com.my.lovebestapplication.listeners;

import android.os.Build;

/**
 * 描述：壁纸工具类
 */
public class WallpaperUtil {

    /***
     * True from Android 7.0, where home and lock screen hold their own wallpaper: the caller then
     * applies the image once more after a short delay before telling the user it is set.
     */
    public static boolean shouldShowDialog() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
