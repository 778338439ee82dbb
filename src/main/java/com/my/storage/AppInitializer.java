/*
 * Orders the start-up steps: device info first, then the request manager, then the saved log-in.
 */
package com.my.storage;

import android.app.Application;

import com.my.lovebestapplication.TheApplication;

/**
 * Start-up work of the process, run from TheApplication.onCreate. Settings are left alone: they
 * live on external storage and are read after the permission step.
 */
public class AppInitializer {

    public static void init(Application application) {
        // Must come first, because DeviceInfo.getDeviceId reads the stored Application and would
        // throw a NullPointerException before this call.
        DeviceInfo.init(application);
        // Reads the server address before any request or file task needs it.
        RequestManager.getInstance(application);
        TheApplication.loginIfSaved(application);
    }
}
