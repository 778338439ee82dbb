/*
 * VerificationRequester calls onTick once per interval and onFinish once at the end, always
 * passing its own interval and total.
 */
package com.my.storage;

/**
 * Ticks of a VerificationRequester countdown. Seconds left = totalSeconds - elapsedTicks * interval.
 */
public interface CountdownListener {
    void onTick(int interval, int elapsedTicks, int totalSeconds);

    void onFinish(int interval, int elapsedTicks, int totalSeconds);
}
