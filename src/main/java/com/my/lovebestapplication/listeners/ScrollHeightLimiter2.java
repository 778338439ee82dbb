/*
 * Runnable that lowers a ScrollView's layout height to maxHeight when it is taller, and never
 * makes it taller.
 */
package com.my.lovebestapplication.listeners;

import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 滚动视图高度限制器
 */
final class ScrollHeightLimiter2 implements Runnable {

    final ScrollView scrollView;
    final int maxHeight;

    ScrollHeightLimiter2(ScrollView scrollView, int maxHeight) {
        this.scrollView = scrollView;
        this.maxHeight = maxHeight;
    }

    @Override
    public void run() {
        // getHeight is 0 before layout, so this only acts if run afterwards; for example, 900 >
        // 600 sets the height to 600.
        if (scrollView.getHeight() > maxHeight) {
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();
            params.height = maxHeight;
            scrollView.setLayoutParams(params);
        }
    }

}
