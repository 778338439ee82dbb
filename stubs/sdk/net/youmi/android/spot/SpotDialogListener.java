// Stands in for the Youmi ad SDK (net.youmi.android.spot.SpotDialogListener), which can't be had:
// what a splash ad reports to its caller.
package net.youmi.android.spot;

public interface SpotDialogListener {
	void onShowSuccess();

	void onShowFailed();

	void onSpotClosed();

	void onSpotClick(boolean clicked);
}
