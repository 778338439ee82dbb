// Stands in for the SMS SDK's EventHandler (cn.smssdk), which can't be had: the callback that
// SMSSDK calls with the outcome of each request.
package cn.smssdk;

public class EventHandler {

	/**
	 * event 2 = get code, 3 = submit code; result -1 = done, anything else = failed (data is then a
	 * Throwable whose message is JSON with a "detail").
	 */
	public void afterEvent(int event, int result, Object data) {
	}
}
