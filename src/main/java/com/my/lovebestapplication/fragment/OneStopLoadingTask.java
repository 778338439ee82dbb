/*
 * Runnable on OneFragment's handler that resets load-more through stopLoading.
 */
package com.my.lovebestapplication.fragment;

class OneStopLoadingTask implements Runnable {
    final OneFragment owner;

    OneStopLoadingTask(OneFragment owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stopLoading();
    }
}
