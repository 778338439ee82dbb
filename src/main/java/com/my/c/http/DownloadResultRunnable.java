/*
 * Hands a download task's outcome to its response listener. A non-null result goes to onSuccess. A
 * null result goes to onError: the cancelled-request error if the task was cancelled, and the
 * timeout error for every other failure, whatever caused it.
 */
package com.my.c.http;

import com.android.volley.VolleyError;

class DownloadResultRunnable implements Runnable {

    final DownloadTask task;
    final String result;

    DownloadResultRunnable(DownloadTask task, String result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        if (task.listener != null) {
            if (result != null) {
                task.listener.onSuccess(result);
            } else {
                if (task.isCancelled()) {
                    task.listener.onError(new VolleyError("请求已取消!"));
                } else {
                    task.listener.onError(new VolleyError("请求超时!"));
                }
            }
        }
    }
}
