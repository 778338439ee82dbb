/*
 * Runnable that disconnects a task's connection, if one is open, on whatever thread runs it.
 */
package com.my.c.http;

class DisconnectTask implements Runnable {
	final HttpTask task;

	DisconnectTask(HttpTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (task.connection != null) {
			task.connection.disconnect();
		}
	}
}
