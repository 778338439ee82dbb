// Stands in for the Youmi ad SDK (net.youmi.android.spot.SplashView), which can't be had. It holds
// the splash settings and an empty view where the ad would be drawn.
package net.youmi.android.spot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

public class SplashView {
	private final View splashView;
	private Intent intent;
	private boolean showReciprocal;
	private boolean closeBtnHidden;
	private boolean jumpTargetWhenFail;

	public SplashView(Activity activity, Intent intent) {
		this.splashView = new FrameLayout(activity);
		this.intent = intent;
	}

	public void setShowReciprocal(boolean showReciprocal) {
		this.showReciprocal = showReciprocal;
	}

	public void hideCloseBtn(boolean hide) {
		this.closeBtnHidden = hide;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public void setIsJumpTargetWhenFail(boolean jump) {
		this.jumpTargetWhenFail = jump;
	}

	public View getSplashView() {
		return splashView;
	}

	Intent getIntent() {
		return intent;
	}

	boolean isJumpTargetWhenFail() {
		return jumpTargetWhenFail;
	}
}
