/*
 * Shows the resend countdown on the resend button and restores the button when the countdown ends.
 */
package com.my.lovebestapplication;

import com.my.storage.CountdownListener;

class ValidateCountdownListener implements CountdownListener {
    RegistActivity_ValidatePhoneVerificationCode activity;
    ValidateCountdownListener(RegistActivity_ValidatePhoneVerificationCode activity){
        this.activity=activity;
    }

    @Override
    public void onTick(int interval, int elapsedTicks, int totalSeconds) {
        activity.resendButton.setTextColor(activity.editTextColor);
        // Remaining seconds are totalSeconds minus elapsedTicks times interval. For example, 60
        // total with interval 1 shows 45 after 15 ticks.
        activity.resendButton.setText((totalSeconds - (elapsedTicks * interval)) + "秒后可重发");
    }

    @Override
    public void onFinish(int interval, int elapsedTicks, int totalSeconds) {
        // The error color marks the button as active again, and this is where resend is
        // re-enabled.
        activity.resendButton.setTextColor(activity.editTextErrorColor);
        activity.resendButton.setText("重发验证码");
        activity.resendButton.setEnabled(true);
    }
}
