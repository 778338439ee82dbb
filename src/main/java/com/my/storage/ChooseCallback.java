/*
 * Implemented by the screen that waits on PermissionHelper; onDone carries no result.
 */
package com.my.storage;

/**
 * Told when the permission step has ended, whatever the user chose.
 */
public interface ChooseCallback {
    void onDone();
}
