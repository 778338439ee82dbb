package com.my.lovebestapplication.listeners;

import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * PopupWindow中 会包含 ScrollView, ScrollViewHeightClamp的作用 
 * 限制ScrollView的最大高度,防止超出最大高度
 * 
 */
final class ScrollViewHeightClamp implements Runnable {
    /**
     * Posted as a Runnable to cap the ScrollView's height at maxHeight in pixels.
     */
    final ScrollView scrollView;
    final int maxHeight;

    ScrollViewHeightClamp(ScrollView scrollview, int maxHeight) {
        scrollView = scrollview;
        this.maxHeight = maxHeight;
    }

	@Override
	public void run() {
		// Height is 0 until laid out, so posting this too early has no effect. It only shrinks.
		if (scrollView.getHeight() > maxHeight) {
            //超出最大高度时则强制修改ScrollView的高度
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();
            params.height = maxHeight;
            scrollView.setLayoutParams(params);
        }
	}
}
