/*
 * Base thread for cancellable HTTP work. begin registers it in TaskRegistry under tag plus "%%"
 * plus thread id, and unregister removes it. cancel sets a volatile flag that run methods check,
 * then disconnects the shared connection on a new thread.
 */
package com.my.c.http;

import java.net.HttpURLConnection;

public class HttpTask extends Thread {
	final public ResponseListener listener;
	public HttpURLConnection connection;
	private String key;
	private volatile boolean cancelled = false;

	public String getKey() {
		return key;
	}

	public HttpTask(ResponseListener listener) {
		this.listener = listener;
	}

	public void begin(String key) {
		if (key != null) {
			// Example: tag "home" on thread 12 gives "home%%12"; a null tag gives "Null%%12".
			this.key = key + "%%" + String.valueOf(this.getId());
		} else {
			this.key = "Null" + "%%" + String.valueOf(this.getId());
		}
		TaskRegistry.getInstance().addTask(this.key, this);
		cancelled = false;
	}

	public void unregister() {
		TaskRegistry.getInstance().removeTask(this.key);
	}

	public void cancel() {
		cancelled = true;
		new Thread(new DisconnectTask(this)).start();
	}

	public boolean isCancelled() {
		return cancelled;
	}

}
