// Stands in for the Youmi ad SDK (net.youmi.android.spot.SpotManager), which can't be had. There
// is no ad to show: showSplashSpotAds reports the show as failed and, when the SplashView asks to
// jump on failure, starts the SplashView's intent.
package net.youmi.android.spot;

import android.app.Activity;
import android.content.Context;

public class SpotManager {
	private static SpotManager instance;

	public static synchronized SpotManager getInstance(Context context) {
		if (instance == null) {
			instance = new SpotManager();
		}
		return instance;
	}

	public void showSplashSpotAds(Activity activity, SplashView splashView, SpotDialogListener listener) {
		if (listener != null) {
			listener.onShowFailed();
		}
		if (splashView.isJumpTargetWhenFail() && splashView.getIntent() != null) {
			activity.startActivity(splashView.getIntent());
		}
	}
}
