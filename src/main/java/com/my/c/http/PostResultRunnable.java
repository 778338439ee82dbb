/*
 * Hands a post task's outcome to its response listener. A non-null result goes to onSuccess. A
 * null result goes to onError: the cancelled-request error if the task was cancelled, and the
 * timeout error for any other failure.
 */
package com.my.c.http;

import com.android.volley.VolleyError;

class PostResultRunnable implements Runnable {

    final PostTask task;
    final String result;

    PostResultRunnable(PostTask task, String result) {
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
