// Stands in for the Youmi ad SDK (net.youmi.android.AdManager), which can't be had. It keeps the
// app id and secret it is given and talks to no ad server.
package net.youmi.android;

import android.content.Context;

public class AdManager {
	private static AdManager instance;

	private String appId;
	private String appSecret;

	public static synchronized AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void init(String appId, String appSecret) {
		this.appId = appId;
		this.appSecret = appSecret;
	}
}
