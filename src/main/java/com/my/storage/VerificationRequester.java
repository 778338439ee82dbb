/*
 * configure stores the length, step and listener; setState(1) or start runs a CountDownTimer that
 * reports to the listener, and setState(-1) cancels it. The listener has to be set before the
 * timer starts, as both callbacks call it without a null check.
 */
package com.my.storage;

import android.os.CountDownTimer;

/**
 * 验证码重发倒计时, ticking on the main thread every interval seconds.
 */
public class VerificationRequester {
    private int totalSeconds, interval;
    private CountdownListener listener;
    private CountDownTimer timer;

    public void configure(int totalSeconds, int interval, CountdownListener listener) {
        this.totalSeconds = totalSeconds;
        this.interval = interval;
        this.listener = listener;
    }

    /**
     * 1 starts the configured countdown, -1 stops it.
     */
    public void setState(int state) {
        if (state == 1) {
            start(totalSeconds, interval);
        } else if (state == -1 && timer != null) {
            timer.cancel();
        }
    }

    /**
     * Starts the countdown again from totalSeconds.
     */
    public void start(final int totalSeconds, final int interval) {
        // Cancels any running timer first, so a restart never leaves two timers reporting.
        setState(-1);
        this.totalSeconds = totalSeconds;
        this.interval = interval;
        // interval must be above zero, because both the tick count and onFinish divide by it.
        timer = new CountDownTimer(totalSeconds * 1000L, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded to whole ticks, as the timer fires a few milliseconds late.
                int elapsedTicks = (int) ((totalSeconds * 1000L - millisUntilFinished + 500) / (interval * 1000L));
                listener.onTick(interval, elapsedTicks, totalSeconds);
            }

            @Override
            public void onFinish() {
                // Integer division: 60 s at 1 s reports 60 ticks, so the seconds left come to 0.
                listener.onFinish(interval, totalSeconds / interval, totalSeconds);
            }
        };
        timer.start();
    }
}
