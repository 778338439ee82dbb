package com.my.lovebestapplication.listeners;

import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * PopupWindow中 会包含 ScrollView, ScrollHeightLimiter的作用 
 * 限制ScrollView的最大高度,防止超出最大高度
 * 
 */
final class ScrollHeightLimiter implements Runnable {
    /**
     * Posted as a Runnable to cap the ScrollView's height at maxHeight in pixels.
     */
    final ScrollView scrollView;
    final int maxHeight;

    ScrollHeightLimiter(ScrollView scrollview, int maxHeight) {
        scrollView = scrollview;
        this.maxHeight = maxHeight;
    }

	@Override
	public void run() {
		// getHeight is 0 before layout, so this only acts once the view has been measured. It only
		// shrinks, never grows.
		if (scrollView.getHeight() > maxHeight) {
            //超出最大高度时则强制修改ScrollView的高度
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();
            params.height = maxHeight;
            scrollView.setLayoutParams(params);
        }
	}
}
