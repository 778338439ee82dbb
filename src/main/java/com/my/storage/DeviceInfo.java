/*
 * Static access to device and app facts: init stores the Application once at start-up, getDeviceId
 * reads the platform id through it, and getVersionName reads the package info of whatever Context
 * is passed.
 */
package com.my.storage;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Device and app facts. The Application is handed over by AppInitializer.init.
 */
public class DeviceInfo {
    /**
     * Null until init runs; only getDeviceId depends on it.
     */
    private static Application application;

    static void init(Application app) {
        application = app;
    }

    /**
     * The device's ANDROID_ID, or the model name when the platform gives none. Sent as
     * machineInformation.
     */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString returns null when the value is missing, and only then is the
        // model name used.
        return id != null ? id : Build.MODEL;
    }

    /**
     * versionName of this app, or null if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
