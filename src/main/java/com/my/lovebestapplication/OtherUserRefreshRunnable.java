/*
 * When run, calls activity.notifyLoadFinished on the other-user details screen; it holds no other
 * state.
 */
package com.my.lovebestapplication;

class OtherUserRefreshRunnable implements Runnable {
    final OtherUserDetailsActivity activity;

    OtherUserRefreshRunnable(OtherUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.notifyLoadFinished();
    }
}
