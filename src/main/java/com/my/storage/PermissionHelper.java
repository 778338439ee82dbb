/*
 * Drives the permission step for one activity: hasPermissions checks all four, requestPermissions
 * shows the system request, and the activity must forward its onRequestPermissionsResult here so
 * that the callback set through setCallback hears the end.
 */
package com.my.storage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks for the dangerous permissions the app uses: storage for the LoveBest folders, phone state
 * for the device id, camera for the avatar photo.
 */
public class PermissionHelper {
    /**
     * Marks this helper's request when the activity forwards results; any other code is ignored.
     */
    private static final int REQUEST_CODE = 1;
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA};
    private final Activity activity;
    private ChooseCallback callback;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(ChooseCallback callback) {
        this.callback = callback;
    }

    public boolean hasPermissions() {
        // Stops at the first permission not granted, so true means every one of the four is held.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions() {
        // Asynchronous: the answer arrives later in the activity's onRequestPermissionsResult, not
        // as a return value.
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    /**
     * Ends the flow whether or not the permissions were granted: the app goes on either way.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is not read, and without a callback set the result is dropped silently.
        if (requestCode == REQUEST_CODE && callback != null) {
            callback.onDone();
        }
    }

    /**
     * This helper starts no activity, so there is no result of its own to handle.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
