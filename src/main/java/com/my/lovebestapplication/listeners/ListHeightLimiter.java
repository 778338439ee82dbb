/*
 * Runnable that caps a ListView's height at a maximum in pixels, meant to run once the view has
 * been laid out.
 */
package com.my.lovebestapplication.listeners;

import android.view.ViewGroup;
import android.widget.ListView;

/**
 * PopupWindow中 会包含 ListView, ListHeightLimiter的作用 
 * 当一个popup中包含listview时,为了防止其高度过高,则必须重绘其高度,使此popup符合要求
 * 
 */
final class ListHeightLimiter implements Runnable {
    final ListView listView;
    final int maxHeight;

    ListHeightLimiter(ListView listView, int maxHeight) {
        this.listView = listView;
        this.maxHeight = maxHeight;
    }

	@Override
	public void run() {
		// The height is 0 before layout, so running this too early never clamps the list. Lists at
		// or under the limit are left as they are.
		if (listView.getHeight() > maxHeight) {
            //超出最大高度时则强制修改ListView的高度
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // The view's layout params must already exist here, or this line throws.
            params.height = maxHeight;
            listView.setLayoutParams(params);
        }
	}
}
