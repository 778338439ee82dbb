/*
 * Runnable that hides TypeActivity's loading-more indicator when the handler runs it.
 */
package com.my.lovebestapplication;

class TypeLoadRunnable implements Runnable {

	TypeActivity activity;
	TypeLoadRunnable(TypeActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void run() {
		activity.hideLoadingMore();
	}

}
