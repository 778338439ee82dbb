/*
 * Runnable posted on MoreFragment's handler that resets the adapter's load-more state through
 * stopLoading.
 */
package com.my.lovebestapplication.fragment;

class MoreStopLoadingTask implements Runnable {
    final MoreFragment owner;

    MoreStopLoadingTask(MoreFragment owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stopLoading();
    }
}
