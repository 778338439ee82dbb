/*
 * Callbacks for a download's start and progress, counted in bytes.
 */
package com.my.c.http;

public interface DownloadListener {
    public void onStart(int totalBytes);
    public void onProgress(int readBytes, int totalBytes);
}
